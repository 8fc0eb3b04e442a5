/*
 * Exposes the operator's guest calls as cold Observables: listing guests with paging and filters,
 * and creating, updating and verifying a guest. Each method checks connectivity with the stored
 * context when subscribed. It then asks RestClient for a RestApiOperatorGuest service and
 * subscribes to the matching call on the io scheduler. The single response is relayed to the outer
 * emitter on the main thread. Every failure, whether offline, thrown during setup or reported by
 * Retrofit, becomes a NetworkConnectionException.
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
import com.ralnotra.security365.data.net.RestApiOperatorGuest;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The operator's guest endpoints, wrapped like RestApiGuestImpl: a connectivity check per
 * subscription, the RestClient service call, and every error reported as
 * NetworkConnectionException.
 */
public class RestApiOperatorGuestImpl implements RestApiOperatorGuest {

    /**
     * Held for the life of this object and read on every subscription by the connectivity check.
     */
    private final Context context;

    public RestApiOperatorGuestImpl(Context context) {
        // The context is needed on each call for the connectivity check, so null is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    /**
     * All nine arguments go to the service unchanged; nothing here checks the page number or the
     * date and time strings, so their format is whatever the server accepts.
     */
    @Override public Observable<GuestListResponseEntity> guestList(Map<String, String> headers, int page,
                                                                   String houseId, String name, String phoneNumber,
                                                                   String dateFrom, String dateTo, String timeFrom,
                                                                   String timeTo) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            // The check runs on the thread that subscribes, since only the inner call is moved to
            // io; a connection lost after this point surfaces through onError below instead.
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // A service object is created from the shared Retrofit on each subscription;
                    // setDisposable ties the inner observer to this emitter, so disposing the
                    // outer Observable also disposes it and the pending call.
                    RestApiOperatorGuest restApi = RestClient.getService(RestApiOperatorGuest.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.guestList(headers, page, houseId, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestListResponseEntity>() {
                                @Override public void onNext(GuestListResponseEntity response) {
                                    // Retrofit emits one parsed body per call and then completes,
                                    // so each subscription gets at most one list response.
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // Non-2xx statuses and parse failures also arrive here from
                                    // Retrofit, and are all wrapped as NetworkConnectionException
                                    // with the original exception as cause.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Covers failures thrown while building the service or subscribing, before any
                    // request result exists.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Offline: fails without a cause and never contacts the server.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Follows the guestList pattern with a GuestEntityRequest as the body; the one
     * GuestResponseEntity the service returns is emitted, and then the stream completes.
     */
    @Override public Observable<GuestResponseEntity> createGuest(Map<String, String> headers,
                                                                 GuestEntityRequest guestEntityRequest) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperatorGuest restApi = RestClient.getService(RestApiOperatorGuest.class);
                    // Headers pass through as given; this class adds none, so any auth the server
                    // needs must already be in the map.
                    emitter.setDisposable(restApi.createGuest(headers, guestEntityRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestResponseEntity>() {
                                @Override public void onNext(GuestResponseEntity response) {
                                    emitter.onNext(response);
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
                // No connection: the Observable errors at once on subscription and the service is
                // never created.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * The id travels apart from the GuestEntity body and is not checked here, so a zero or
     * negative id reaches the server as given.
     */
    @Override public Observable<GuestResponseEntity> updateGuest(Map<String, String> headers, int id,
                                                                 GuestEntity guestEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperatorGuest restApi = RestClient.getService(RestApiOperatorGuest.class);
                    emitter.setDisposable(restApi.updateGuest(headers, id, guestEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<GuestResponseEntity>() {
                                // Same single-item relay as in guestList, delivered on the main
                                // thread.
                                @Override public void onNext(GuestResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Errors thrown synchronously while the call is being set up are reported with
                    // the same exception type as request failures.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Sends the VerifyGuestEntity filled through its setters and gets back only a
     * BaseResponseEntity, so no guest data comes back from verification.
     */
    @Override public Observable<BaseResponseEntity> verifyGuest(Map<String, String> headers,
                                                                VerifyGuestEntity verifyGuestEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperatorGuest restApi = RestClient.getService(RestApiOperatorGuest.class);
                    emitter.setDisposable(restApi.verifyGuest(headers, verifyGuestEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // Any error status from the verification call arrives here and
                                    // leaves as NetworkConnectionException, the same type as for a
                                    // lost connection.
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
                // An offline subscription fails straight away with no request sent.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
