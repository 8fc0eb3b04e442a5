/*
 * Retrofit interface that posts an AdminLoginEntity to the relative path "login" with an
 * Accept-Language header. It emits the response as a LoginResponseEntity through an RxJava
 * Observable.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApiAdminLogin {
    /**
     * Absolute form of the same endpoint, built by appending "login" to DataUtils.API_BASE_URL.
     */
    String API_URL_ADMIN_LOGIN = DataUtils.API_BASE_URL + "login";

    @POST("login")
    Observable<LoginResponseEntity> adminLogin(@Header("Accept-Language") String language, @Body AdminLoginEntity adminLoginEntity);

}
