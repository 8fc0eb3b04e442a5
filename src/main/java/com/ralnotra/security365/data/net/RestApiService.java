/*
 * Declares a Retrofit GET of the services path, sending each entry of the header map as a request
 * header.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface RestApiService {

    @GET("services")
    Observable<ServiceResponseEntity> serviceEntityList(@HeaderMap Map<String, String> headers);
}
