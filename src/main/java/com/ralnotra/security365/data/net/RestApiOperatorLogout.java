/*
 * Retrofit interface that sends DELETE to "operator/logout" with the caller's header map and reads
 * back only a BaseResponseEntity.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApiOperatorLogout {
    /**
     * The same endpoint as an absolute URL: DataUtils.API_BASE_URL plus "operator/logout".
     */
    String API_URL_LOGOUT = DataUtils.API_BASE_URL + "operator/logout";

    @DELETE("operator/logout")
    Observable<BaseResponseEntity> logout(@HeaderMap Map<String, String> headers);
}
