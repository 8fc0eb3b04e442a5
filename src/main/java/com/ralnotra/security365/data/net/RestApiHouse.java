/*
 * Retrofit interface for house records under "houses", covering list, create, update and delete.
 * Each method takes the caller's header map and returns an RxJava Observable.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;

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
public interface RestApiHouse {

    /**
     * Takes no page or filter parameters, unlike the guest and people list calls.
     */
    @GET("houses")
    Observable<HouseListResponseEntity> houseEntityList(@HeaderMap Map<String, String> headers);

    @POST("houses")
    Observable<HouseResponseEntity> createHouse(@HeaderMap Map<String, String> headers,
                                                @Body HouseEntity houseEntity);

    /**
     * The id fills {id}, so id 12 targets houses/12. Create instead posts to the collection path
     * without an id.
     */
    @PUT("houses/{id}")
    Observable<HouseResponseEntity> updateHouse(@HeaderMap Map<String, String> headers,
                                                @Path("id") int id,
                                                @Body HouseEntity houseEntity);

    /**
     * The response is typed as BaseResponseEntity, so no house data is read from it.
     */
    @DELETE("houses/{id}")
    Observable<BaseResponseEntity> deleteHouse(@HeaderMap Map<String, String> headers,
                                               @Path("id") int id);
}
