package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.PeopleListResponse;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

public interface PeopleRepository {
    /**
     * Get one page of the people list for a house.
     */
    Observable<PeopleListResponse> peoples(final String authToken, final String locale, final int houseId, final int page);
    /**
     * Same list type as peoples, but keyed by page alone, with no house filter.
     */
    Observable<PeopleListResponse> allPeoples(final String authToken, final String locale, int page);
    /**
     * Get one person by id; the Observable emits a PeopleResponse.
     */
    Observable<PeopleResponse> people(final String authToken, final String locale, final int peopleId);


    /**
     * Insert a person; the {@link Observable} emits a {@link PeopleResponse}.
     */
    Observable<PeopleResponse> insert(final String authToken, final String locale, final People people);


    /**
     * Update a person; the {@link Observable} emits a {@link PeopleResponse}.
     */
    Observable<PeopleResponse> update(final String authToken, final String locale, final People people);


    /**
     * Delete a person; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> delete(final String authToken, final String locale, final People people);

    /**
     * Submit a Verification for a person; the Observable emits only a BaseResponse.
     */
    Observable<BaseResponse> verifyPeople(final String authToken, final String locale, final Verification verification);

}
