/*
 * Retrofit interface for operator records, covering list, fetch one, create, update and delete.
 * Each method takes the caller's header map and returns an RxJava Observable of the parsed
 * response. The paths are not uniform: fetching one operator uses "operator/details/{id}", while
 * update and delete use "operators/{id}".
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.request.OperatorEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApiOperator {
    /**
     * Takes no paging or filter parameters.
     */
    @GET("operators")
    Observable<OperatorListResponseEntity> operatorEntityList(@HeaderMap Map<String, String> headers);

    /**
     * Path id 5 gives operator/details/5. The response carries the operator under the "operator"
     * key.
     */
    @GET("operator/details/{id}")
    Observable<OperatorResponseEntity> getOperator(@HeaderMap Map<String, String> headers,
                                                   @Path("id") int id);

    @POST("operators")
    Observable<OperatorResponseEntity> createOperator(@HeaderMap Map<String, String> headers,
                                                      @Body OperatorEntityRequest operatorEntity);

    /**
     * Create wraps the operator in OperatorEntityRequest, but update sends the bare OperatorEntity
     * as the body.
     */
    @PUT("operators/{id}")
    Observable<OperatorResponseEntity> updateOperator(@HeaderMap Map<String, String> headers,
                                                      @Path("id") int id,
                                                      @Body OperatorEntity operatorEntity);

    @DELETE("operators/{id}")
    Observable<BaseResponseEntity> deleteOperator(@HeaderMap Map<String, String> headers,
                                                  @Path("id") int id);
}
