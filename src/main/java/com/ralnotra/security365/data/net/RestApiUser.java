/*
 * Declares Retrofit calls on users: a POST that creates a user and sends only an Accept-Language
 * header, and a GET and a PUT that read or replace the user whose integer id is put into the path.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.request.UserEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RestApiUser {

    @POST("users")
    Observable<BaseResponseEntity> postUser(@Header("Accept-Language") String acceptLanguage,
                                                @Body UserEntityRequest userEntityRequest);

    /**
     * The id argument replaces {id} in the path, so id 42 requests users/42; the header map
     * supplies the remaining headers.
     */
    @GET("users/{id}")
    Observable<UserEntityResponse> getUser(@HeaderMap Map<String, String> headers,
                                           @Path("id") int userEntityId);

    @PUT("users/{id}")
    Observable<UserEntityResponse> putUser(@HeaderMap Map<String, String> headers,
                                           @Path("id") int userEntityId,
                                           @Body UserEntityRequest userEntityRequest);
}
