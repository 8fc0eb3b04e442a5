package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.utils.DataUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the RestApi interfaces: one Retrofit for the backend at
 * DataUtils.API_BASE_URL, with Gson for the bodies and RxJava 2 Observables for the calls.
 */
public class RestClient {

    private static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(DataUtils.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * Returns the service that makes the calls of the given RestApi interface.
     */
    public static <S> S getService(Class<S> serviceClass) {
        return RETROFIT.create(serviceClass);
    }
}
