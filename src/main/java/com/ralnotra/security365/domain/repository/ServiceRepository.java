/*
 * Service list call: the auth token and locale yield one ServiceResponse through an Observable.
 */
package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.ServiceResponse;

import io.reactivex.Observable;

public interface ServiceRepository {
    Observable<ServiceResponse> services(final String authToken, final String locale);
}
