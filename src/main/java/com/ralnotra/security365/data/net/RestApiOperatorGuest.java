/*
 * Retrofit interface that mirrors RestApiGuest method for method, except that every path is rooted
 * at "operator_guests" instead of "guests". The request and response types match, so the same
 * entity classes serve both interfaces. The choice of interface decides only which endpoint a call
 * reaches.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApiOperatorGuest {

    /**
     * Header map entries become request headers. Retrofit leaves null String filters out of the
     * query, while page, being a primitive, is always included; for example, page 2 with only name
     * set sends ?page=2&name=... .
     */
    @GET("operator_guests")
    Observable<GuestListResponseEntity> guestList(@HeaderMap Map<String, String> headers,
                                                  @Query("page") int page,
                                                  @Query("house_id") String houseId,
                                                  @Query("name") String name,
                                                  @Query("phone_number") String phoneNumber,
                                                  @Query("date_from") String dateFrom,
                                                  @Query("date_to") String dateTo,
                                                  @Query("time_from") String timeFrom,
                                                  @Query("time_to") String timeTo);

    @POST("operator_guests")
    Observable<GuestResponseEntity> createGuest(@HeaderMap Map<String, String> headers,
                                                @Body GuestEntityRequest guestEntityRequest);

    /**
     * {id} takes the int id, so 3 gives operator_guests/3. The body is the unwrapped GuestEntity.
     */
    @PUT("operator_guests/{id}")
    Observable<GuestResponseEntity> updateGuest(@HeaderMap Map<String, String> headers,
                                                @Path("id") int id,
                                                @Body GuestEntity guestEntity);

    /**
     * Posts the verification entity to a fixed sub-path and reads back only the base response
     * fields.
     */
    @POST("operator_guests/verify_guest")
    Observable<BaseResponseEntity> verifyGuest(@HeaderMap Map<String, String> headers,
                                               @Body VerifyGuestEntity verifyGuestEntity);
}
