/*
 * Declares a Retrofit GET of security_questions whose only header is Accept-Language, set from the
 * string argument.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface RestApiSecurityQuestion {

    @GET("security_questions")
    Observable<SecurityQuestionResponseEntity> securityQuestionEntityList(@Header("Accept-Language") String acceptLanguage);

}
