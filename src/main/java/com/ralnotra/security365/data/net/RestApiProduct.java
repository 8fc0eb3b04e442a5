/*
 * Declares a Retrofit GET of the products path that sends each given map entry as a request
 * header.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.response.ProductResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface RestApiProduct {

    @GET("products")
    Observable<ProductResponseEntity> productEntityList(@HeaderMap Map<String, String> headers);
}
