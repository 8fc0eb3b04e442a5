/*
 * House data calls, each taking an auth token and locale and answering through the returned
 * Observable; insert and update share the HouseResponse type.
 */
package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.domain.response.HouseResponse;

import io.reactivex.Observable;

public interface HouseRepository {
    /**
     * Emits the house list wrapper; there is no page or filter argument.
     */
    Observable<HouseListResponse> houses(final String authToken, final String locale);

    /**
     * Takes the same House argument and emits the same response type as update.
     */
    Observable<HouseResponse> insert(final String authToken, final String locale, final House house);

    Observable<HouseResponse> update(final String authToken, final String locale, final House house);
    /**
     * Delete a house; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> delete(final String authToken, final String locale, final House house);
}
