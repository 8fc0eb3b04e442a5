/*
 * Runs four house operations (list, create, delete, update) against a service of the same
 * RestApiHouse type obtained from RestClient, each wrapped in a new Observable. Nothing happens
 * until a subscriber arrives. Each subscription first checks connectivity through the stored
 * context. With no connection the subscriber gets a NetworkConnectionException and no service call
 * is made. Otherwise the service call is subscribed on the io scheduler and observed on the
 * Android main thread. Its next, error and complete signals are relayed to the outer emitter, with
 * errors wrapped in NetworkConnectionException.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiHouse;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Implements RestApiHouse by delegating every call to a RestApiHouse instance from RestClient. It
 * adds the connectivity gate, thread switching and error wrapping around that call.
 */
public class RestApiHouseImpl implements RestApiHouse {

    /**
     * Used only for the connectivity check. It is kept for the lifetime of this object.
     */
    private final Context context;

    public RestApiHouseImpl(Context context) {
        /* The context can not be null. */
        if(context == null) throw  new IllegalArgumentException("The constructor parameters cannot be null!!!");
        this.context = context;
    }


    @Override
    public Observable<HouseListResponseEntity> houseEntityList(final Map<String, String> headerMap) {
        return Observable.create(emitter -> {
            // Runs inside the create lambda, so connectivity is tested at subscription time, not
            // when houseEntityList is called. Each new subscriber repeats the check and the
            // request.
            if (!DataUtils.isThereInternetConnection(context)) {
                emitter.onError(new NetworkConnectionException());
            } else {
                try {
                    // The service is requested again on every subscription rather than cached in a
                    // field.
                    RestApiHouse houseService = RestClient.getService(RestApiHouse.class);
                    // doOnSubscribe hands the inner chain's Disposable to the emitter. Disposing
                    // the outer subscription therefore also disposes the inner request. Without
                    // it, the inner call would keep running and keep calling the emitter after the
                    // subscriber left.
                    houseService.houseEntityList(headerMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<HouseListResponseEntity>() {
                               @Override
                               public void onNext(HouseListResponseEntity houseEntityList) {
                                   // Because of observeOn, this and the other relayed signals
                                   // reach the outer subscriber on the Android main thread.
                                   emitter.onNext(houseEntityList);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Any failure from the service call reaches the subscriber as a
                                   // NetworkConnectionException with the original throwable as its
                                   // cause.
                                   emitter.onError(new NetworkConnectionException(e));
                               }

                               @Override
                               public void onComplete() {
                                   // Completion is forwarded as is, so the outer Observable ends
                                   // exactly when the service call ends.
                                   emitter.onComplete();
                               }
                           });
                } catch (Exception e) {
                    // The caught exception itself is kept as the cause.
                    emitter.onError(new NetworkConnectionException(e));
                }
            }
        });
    }


    /**
     * Follows the same gate, threading and relay steps as houseEntityList. The headers and
     * houseEntity are passed unchanged to the service's createHouse.
     */
    @Override
    public Observable<HouseResponseEntity> createHouse(final Map<String, String> headerMap, final HouseEntity houseEntity) {
        return Observable.create(emitter -> {
            if (!DataUtils.isThereInternetConnection(context)) {
                // The no-connection error is built with no argument, unlike the wrapped errors
                // below, which carry a cause.
                emitter.onError(new NetworkConnectionException());
            } else {
                try {
                    RestApiHouse houseService = RestClient.getService(RestApiHouse.class);
                    houseService.createHouse(headerMap, houseEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<HouseResponseEntity>() {
                                @Override
                                public void onNext(HouseResponseEntity houseResponseEntity) {
                                    emitter.onNext(houseResponseEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            });
                } catch (Exception e) {
                    // Catches exceptions thrown synchronously while getting the service or
                    // building and subscribing the chain. Errors emitted later by the request
                    // itself go through onError above instead.
                    emitter.onError(new NetworkConnectionException(e));
                }
            }
        });
    }


    /**
     * The houseId is forwarded without any check here. A value such as 0 or -1 is sent to the
     * service as given, and its response decides the outcome.
     */
    @Override
    public Observable<BaseResponseEntity> deleteHouse(final Map<String, String> headerMap, final int houseId) {
        return Observable.create(emitter -> {
            if (!DataUtils.isThereInternetConnection(context)) {
                emitter.onError(new NetworkConnectionException());
            } else {
                try {
                    RestApiHouse houseService = RestClient.getService(RestApiHouse.class);
                    // Only the headers and the id are passed to the service. The result is a
                    // BaseResponseEntity rather than a house.
                    houseService.deleteHouse(headerMap, houseId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override
                                public void onNext(BaseResponseEntity baseResponseEntity) {
                                    emitter.onNext(baseResponseEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // As in the other operations, the inner error is not passed
                                    // through directly. Subscribers always see a
                                    // NetworkConnectionException, even for failures that are not
                                    // network related.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            });
                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            }
        });
    }


    /**
     * Combines the id of deleteHouse with the entity of createHouse. Both are forwarded unchanged
     * to the service's updateHouse.
     */
    @Override
    public Observable<HouseResponseEntity> updateHouse(final Map<String, String> headerMap,final int houseId, final HouseEntity houseEntity) {
        return Observable.create(emitter -> {
            // Checked again here, at subscription time, because each Observable.create lambda runs
            // independently.
            if (!DataUtils.isThereInternetConnection(context)) {
                emitter.onError(new NetworkConnectionException());
            } else {
                try {
                    RestApiHouse houseService = RestClient.getService(RestApiHouse.class);
                    // Same wiring as the other operations, so disposal and main-thread delivery
                    // behave identically for updates.
                    houseService.updateHouse(headerMap, houseId, houseEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<HouseResponseEntity>() {
                                @Override
                                public void onNext(HouseResponseEntity houseResponseEntity) {
                                    emitter.onNext(houseResponseEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            });
                } catch (Exception e) {
                    // Setup failures surface the same way as request failures: a
                    // NetworkConnectionException sent through onError.
                    emitter.onError(new NetworkConnectionException(e));
                }
            }
        });
    }

}
