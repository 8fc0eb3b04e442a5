/*
 * Fetches the product list as an Observable that runs the request only when DataUtils reports a
 * connection. Each subscription creates the Retrofit service through RestClient, subscribes to its
 * call with the caller's headers, and forwards the ProductResponseEntity it yields to the outer
 * emitter. Disposing the outer subscription disposes the inner observer registered with
 * setDisposable.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.mapper.json.ProductEntityJsonMapper;
import com.ralnotra.security365.data.entity.response.ProductResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiProduct;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Wraps the Retrofit product list call with a connectivity check. Every error path reports a
 * NetworkConnectionException.
 */
public class RestApiProductImpl implements RestApiProduct {

    private final Context context;
    /**
     * Handed in by ProductDataStoreFactory; the Retrofit service parses the answers itself.
     */
    private final ProductEntityJsonMapper productEntityJsonMapper;

    /**
     * Only the Context is null-checked; productEntityJsonMapper is stored as given, null included.
     */
    public RestApiProductImpl(Context context, ProductEntityJsonMapper productEntityJsonMapper) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
        this.productEntityJsonMapper = productEntityJsonMapper;
    }

    @Override public Observable<ProductResponseEntity> productEntityList(Map<String, String> headers) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            // Decides, before any network work, whether the subscriber gets a response or an
            // immediate NetworkConnectionException.
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiProduct restApi = RestClient.getService(RestApiProduct.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.productEntityList(headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<ProductResponseEntity>() {
                                @Override public void onNext(ProductResponseEntity response) {
                                    // Forwarded without checks, so a null products list reaches
                                    // the subscriber as it came.
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // Retrofit failures, HTTP error codes included, reach the
                                    // subscriber wrapped in a NetworkConnectionException built
                                    // from e.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Handles exceptions thrown before the inner stream starts, such as while
                    // Retrofit builds the call.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // The offline case yields an exception built without a cause.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
