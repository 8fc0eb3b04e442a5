/*
 * Sends people list, create, update, fetch, delete and verify calls to RestApiPeople. Every method
 * builds a header map from the auth token and locale via DataUtils.headersMap(1, authToken,
 * locale). It passes that map, with any ids or body, to one API method and returns that Observable
 * unchanged. There are two paged list calls: one scoped to a house id and one across all people.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.PeopleEntity;
import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.request.PeopleEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;
import com.ralnotra.security365.data.net.RestApiPeople;
import com.ralnotra.security365.data.repository.datasource.PeopleDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudPeopleDataStore implements PeopleDataStore {
    private final RestApiPeople restApiPeople;

    public CloudPeopleDataStore(RestApiPeople restApiPeople) {
        this.restApiPeople = restApiPeople;
    }

    @Override
    public Observable<PeopleListResponseEntity> peopleEntityList(String authToken, String locale, int houseId, int page) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // houseId and page are forwarded as ints with no range check, so the server decides what
        // page 0 or 1 means.
        return this.restApiPeople.peopleEntityList(headers, houseId, page);
    }

    @Override
    public Observable<PeopleListResponseEntity> allPeopleEntityList(String authToken, String locale, int page) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Uses the same paging as the call above, but with no house filter.
        return this.restApiPeople.allPeopleList(headers, page);
    }

    @Override
    public Observable<PeopleResponseEntity> peopleEntityCreate(String authToken, String locale, final PeopleEntityRequest peopleEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Create sends the request wrapper whole and, unlike update, reads no id from it.
        return this.restApiPeople.createPeople(headers, peopleEntity);
    }

    @Override
    public Observable<PeopleResponseEntity> peopleEntityUpdate(String authToken, String locale, PeopleEntityRequest peopleEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The id comes from the PeopleEntity wrapped inside the request, and the whole request is
        // sent as the body. Both peopleEntity and its getPeopleEntity() result must therefore be
        // non-null.
        return this.restApiPeople.updatePeople(headers, peopleEntity.getPeopleEntity().getId(), peopleEntity);
    }

    @Override
    public Observable<PeopleResponseEntity> peopleEntityGet(String authToken, String locale, int id) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiPeople.getPeople(headers, id);
    }

    @Override
    public Observable<BaseResponseEntity> peopleEntityDelete(String authToken, String locale, PeopleEntity peopleEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Delete needs only the id of the PeopleEntity.
        return this.restApiPeople.deletePeople(headers, peopleEntity.getId());
    }

    @Override
    public Observable<BaseResponseEntity> verifyPeople(String authToken, String locale, VerifyPeopleEntity verifyPeopleEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Verification sends the VerifyPeopleEntity as the body and returns only a
        // BaseResponseEntity.
        return this.restApiPeople.verifyPeople(headers, verifyPeopleEntity);
    }

}
