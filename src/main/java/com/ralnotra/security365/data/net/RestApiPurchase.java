/*
 * Declares Retrofit calls on purchase_histories: a POST that sends a purchase as the body, and a
 * GET that lists purchases; both send the map entries as headers.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RestApiPurchase {

    /**
     * Builds the absolute URL from the base URL and the same relative path the annotations below
     * use.
     */
    String API_URL_PURCHASE = DataUtils.API_BASE_URL + "purchase_histories";

    @POST("purchase_histories")
    Observable<PurchaseBalanceResponseEntity> createPurchase (@HeaderMap Map<String, String> headers,
                                                                   @Body PurchaseEntity purchase);

    @GET("purchase_histories")
    Observable<PurchasesResponseEntity> getPurchases(@HeaderMap Map<String, String> headers);
}
