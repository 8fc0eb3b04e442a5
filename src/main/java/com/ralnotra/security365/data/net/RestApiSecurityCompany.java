/*
 * Declares a Retrofit GET of security_companies, sending each header map entry as a request header
 * and emitting the parsed reply.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface RestApiSecurityCompany {

    @GET("security_companies")
    Observable<SecurityCompanyResponseEntity> securityCompanyEntityList(@HeaderMap Map<String, String> headers);
}
