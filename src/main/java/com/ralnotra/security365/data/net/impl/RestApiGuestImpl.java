/*
 * Implements the guest operations (create, filtered list, update, verify) by wrapping each
 * matching Retrofit call in an Observable of one shared shape. At subscription time it checks
 * connectivity with the stored Context, obtains the service from RestClient, runs the call on the
 * io scheduler, and passes its next, error and complete events to the outer emitter on the Android
 * main thread. Request errors and exceptions thrown during setup are wrapped with their cause in
 * NetworkConnectionException, while a failed connectivity check yields one without a cause. The
 * four methods differ only in the call made, its arguments and its response type.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiGuest;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RestApiGuestImpl implements RestApiGuest {

    /**
     * Non-null after construction; used only for the connectivity check in each method.
     */
    private final Context context;

    public RestApiGuestImpl(Context context) {
        if (context == null){
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    @Override public Observable<GuestResponseEntity> createGuest(Map<String, String> headers, GuestEntityRequest guestEntity) {
        // Nothing runs until subscription; each subscriber triggers its own connectivity check and
        // its own request, so subscribing twice sends the create request twice.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiGuest restApi = RestClient.getService(RestApiGuest.class);
                    // The returned disposable is registered on the emitter so that disposing the
                    // outer subscription disposes the inner one as well.
                    emitter.setDisposable(restApi.createGuest(headers, guestEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestResponseEntity>() {
                                // Whatever the reply contains is passed on unchanged; no status
                                // field is checked here.
                                @Override public void onNext(GuestResponseEntity guest) {
                                    emitter.onNext(guest);
                                }

                                // Any error from the request, including non-success HTTP replies
                                // that Retrofit's RxJava adapter reports as errors, reaches the
                                // subscriber as this one exception type.
                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // The exception itself is kept as the cause.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Forwards the page number and every filter argument unchanged to the Retrofit call; this
     * class adds no defaults or validation, so null or empty filters go through as given.
     */
    @Override public Observable<GuestListResponseEntity> guestList(Map<String, String> headers, int page,
                                                                   String houseId, String name, String phoneNumber,
                                                                   String dateFrom, String dateTo, String timeFrom,
                                                                   String timeTo) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiGuest restApi = RestClient.getService(RestApiGuest.class);
                    // Arguments must stay in this order, since they map by position onto the
                    // interface method's parameters.
                    emitter.setDisposable(restApi.guestList(headers, page,
                            houseId, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestListResponseEntity>() {
                                @Override public void onNext(GuestListResponseEntity guest) {
                                    emitter.onNext(guest);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Catches exceptions thrown synchronously while obtaining the service or
                    // subscribing, so they arrive wrapped like request errors rather than as the
                    // raw exception that Observable.create would otherwise emit.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Reached when the connectivity check fails; no request is made.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * The id identifies the guest to update and, like the headers and body, is passed unchanged to
     * the Retrofit call.
     */
    @Override public Observable<GuestResponseEntity> updateGuest(Map<String, String> headers, int id, GuestEntity guestEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiGuest restApi = RestClient.getService(RestApiGuest.class);
                    // Same scheduling as the other methods: the request runs on io and the
                    // callbacks on the main thread, so subscribers may touch the UI directly in
                    // onNext.
                    emitter.setDisposable(restApi.updateGuest(headers, id, guestEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestResponseEntity>() {
                                @Override public void onNext(GuestResponseEntity guest) {
                                    emitter.onNext(guest);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Emits whatever BaseResponseEntity the verification call yields; the wrapping is the same as
     * in the other three methods.
     */
    @Override public Observable<BaseResponseEntity> verifyGuest(Map<String, String> headers, VerifyGuestEntity verifyGuestEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiGuest restApi = RestClient.getService(RestApiGuest.class);
                    emitter.setDisposable(restApi.verifyGuest(headers, verifyGuestEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity guest) {
                                    emitter.onNext(guest);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                // Completion is forwarded so subscribers see the stream end after
                                // the single reply that a Retrofit body Observable emits.
                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

}
