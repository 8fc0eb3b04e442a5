/*
 * Retrofit interface that posts an OperatorLoginEntity to "operator/login" with an Accept-Language
 * header. It emits an OperatorLoginResEntity carrying the house id, auth token and operator id.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.OperatorLoginEntity;
import com.ralnotra.security365.data.entity.response.OperatorLoginResEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RestApiOperatorLogin {
    /**
     * Absolute URL of the same endpoint, built from DataUtils.API_BASE_URL.
     */
    String API_URL_OPERATOR_LOGIN = DataUtils.API_BASE_URL + "operator/login";

    @POST("operator/login")
    Observable<OperatorLoginResEntity> operatorLogin(@Header("Accept-Language") String language,
                                                                 @Body OperatorLoginEntity loginEntity);

}
