/*
 * Declares the people operations a data store must offer: paged listing per house or across all
 * houses, fetch, create, update, delete and verification. Each takes an auth token and a locale
 * and returns an Observable.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.PeopleEntity;
import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.request.PeopleEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface PeopleDataStore {
    /**
     * Here the house id is an int, whereas the guest listing passes it as a string.
     */
    Observable<PeopleListResponseEntity> peopleEntityList(String authToken, String locale, final int houseId, final int page);

    /**
     * Gives the same list response as above, but with no house filter, only the page.
     */
    Observable<PeopleListResponseEntity> allPeopleEntityList(String authToken, String locale, final int page);

    Observable<PeopleResponseEntity> peopleEntityGet(String authToken, String locale, final int id);

    /**
     * Create and update both take a PeopleEntityRequest, while delete takes a PeopleEntity.
     */
    Observable<PeopleResponseEntity> peopleEntityCreate(String authToken, String locale, final PeopleEntityRequest peopleEntity);

    Observable<PeopleResponseEntity> peopleEntityUpdate(String authToken, String locale, final PeopleEntityRequest peopleEntity);

    Observable<BaseResponseEntity> peopleEntityDelete(String authToken, String locale, final PeopleEntity peopleEntity);

    /**
     * Verification takes a VerifyPeopleEntity and yields only the shared BaseResponseEntity.
     */
    Observable<BaseResponseEntity> verifyPeople(String authToken, String locale, final VerifyPeopleEntity verifyPeopleEntity);

}
