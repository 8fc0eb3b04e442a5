/*
 * Declares a Retrofit POST to users/verify_code that sends a verification code as the body with an
 * Accept-Language header.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.VerifyCodeEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RestApiVerifyUser {

    /**
     * Absolute form of the same path, joined onto the shared base URL.
     */
    String API_URL_VERIFY_USER = DataUtils.API_BASE_URL + "users/verify_code";

    @POST("users/verify_code")
    Observable<VerifyUserEntity> verifyUser (@Header("Accept-Language") String acceptLanguage, @Body VerifyCodeEntity verifyCode);
}
