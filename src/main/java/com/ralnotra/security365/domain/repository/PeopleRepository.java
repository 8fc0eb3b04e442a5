package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.PeopleListResponse;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

public interface PeopleRepository {
    /**
     * Get the people list for a house and an operator id.
     */
    Observable<PeopleListResponse> peoples(final String url, final String model, final int houseId, final int operatorId);
    /**
     * Same list type as peoples, but keyed by house id alone.
     */
    Observable<PeopleListResponse> allPeoples(final String url, final String model, int houseId);
    /**
     * Get one person by id; the Observable emits a PeopleResponse.
     */
    Observable<PeopleResponse> people(final String url, final String model, final int peopleId);


    /**
     * Insert a person; the {@link Observable} emits a {@link PeopleResponse}.
     */
    Observable<PeopleResponse> insert(final String url, final String model, final People people);


    /**
     * Update a person; the {@link Observable} emits a {@link PeopleResponse}.
     */
    Observable<PeopleResponse> update(final String url, final String model, final People people);


    /**
     * Delete a person; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> delete(final String url, final String model, final People people);

    /**
     * Submit a Verification for a person; the Observable emits only a BaseResponse.
     */
    Observable<BaseResponse> verifyPeople(final String url, final String model, final Verification verification);

}
