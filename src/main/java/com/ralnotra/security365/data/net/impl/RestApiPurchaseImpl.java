/*
 * Wraps the purchase REST calls in Observables that check for a network connection through
 * DataUtils, fetch a RestApiPurchase service from RestClient and relay that service's events. Each
 * method builds a new Observable whose emitter passes values and completion through unchanged and
 * turns every failure into a NetworkConnectionException. The inner call is subscribed on the io
 * scheduler and observed on the Android main thread. Its disposable is handed to the outer
 * emitter, so cancelling the returned subscription cancels the request. Nothing runs until the
 * returned Observable is subscribed.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiPurchase;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RestApiPurchaseImpl implements RestApiPurchase {
    /**
     * Used only for the connectivity check made at the start of each request.
     */
    private final Context context;

    /**
     * A null context throws IllegalArgumentException here, at construction, rather than later when
     * a request is subscribed.
     */
    public RestApiPurchaseImpl(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    @Override
    public Observable<PurchaseBalanceResponseEntity> createPurchase(Map<String, String> headers, PurchaseEntity purchase) {
        // The connectivity check and service lookup run again for every subscription, so each
        // subscriber sends its own request.
        return Observable.create(emitter -> {
            // With no connection the request is never attempted and the subscriber receives only
            // the error below.
            if (DataUtils.isThereInternetConnection(this.context)) {
                try {
                    RestApiPurchase purchaseApi = RestClient.getService(RestApiPurchase.class);
                    // setDisposable binds the inner subscription to this emitter, so disposing the
                    // outer subscription also disposes the running request.
                    emitter.setDisposable(purchaseApi.createPurchase(headers, purchase)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<PurchaseBalanceResponseEntity>() {
                                @Override
                                public void onNext(PurchaseBalanceResponseEntity purchaseEntity) {
                                    emitter.onNext(purchaseEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The original error is passed on as the cause.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));
                } catch (Exception e) {
                    // A synchronous failure is kept as the cause.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Unlike the two other error paths, this exception carries no cause, which marks
                // the case where no request was made.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Follows the same steps as createPurchase, sending only the headers and relaying the
     * purchases response.
     */
    @Override
    public Observable<PurchasesResponseEntity> getPurchases(Map<String, String> headers) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(this.context)) {
                try {
                    RestApiPurchase purchaseApi = RestClient.getService(RestApiPurchase.class);
                    emitter.setDisposable(purchaseApi.getPurchases(headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<PurchasesResponseEntity>() {
                                @Override
                                public void onNext(PurchasesResponseEntity purchaseEntity) {
                                    emitter.onNext(purchaseEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));
                } catch (Exception e) {
                    // Catches failures thrown while getting the service or subscribing, before any
                    // response arrives.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // No connection: the error carries no cause and no request is sent.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
