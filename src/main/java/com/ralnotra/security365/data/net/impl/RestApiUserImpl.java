/*
 * Wraps three user calls (create, fetch by id, update by id) in one cold-observable pattern. On
 * each subscription it runs the connectivity check, gets the RestApiUser service from RestClient,
 * makes the matching call and forwards its events. The only state it shares is the context, which
 * is used just for the check. Offline subscriptions and failures while building or running a
 * request both reach the subscriber as NetworkConnectionException; only the offline case has no
 * cause.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.request.UserEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiUser;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * User endpoints, each with a connectivity check per subscription, the RestClient service call,
 * and every error reported as NetworkConnectionException.
 */
public class RestApiUserImpl implements RestApiUser {

    /**
     * Read only by the connectivity check at subscription time; the REST service itself comes from
     * RestClient, not from this context.
     */
    private final Context context;

    public RestApiUserImpl(Context context) {
        // The context is needed on each call for the connectivity check, so null is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    /**
     * Passes the locale as a plain argument rather than a headers map, unlike getUser and putUser;
     * the request body goes to the service as given.
     */
    @Override public Observable<BaseResponseEntity> postUser(String locale, UserEntityRequest userEntityRequest) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // The service lookup sits inside the try, so an exception from
                    // RestClient.getService or from building the call becomes a
                    // NetworkConnectionException that carries it as the cause.
                    RestApiUser restApi = RestClient.getService(RestApiUser.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.postUser(locale, userEntityRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                // Wrapping keeps the original failure as the cause, so callers can
                                // still inspect it.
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
                // Offline: fails without a cause and never contacts the server.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Fetches one user by id; the headers map goes to the service unchanged, such as the map
     * DataUtils.headersMap builds with version, token and language.
     */
    @Override public Observable<UserEntityResponse> getUser(Map<String, String> headers, int userEntityId) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiUser restApi = RestClient.getService(RestApiUser.class);
                    // Registering the inner subscription as the emitter's disposable means
                    // disposing the returned Observable also disposes the request's subscription,
                    // so no events reach a subscriber that has already disposed.
                    emitter.setDisposable(restApi.getUser(headers, userEntityId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<UserEntityResponse>() {
                                @Override public void onNext(UserEntityResponse response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // A failed request ends the stream here, so onComplete never
                                    // follows it.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                // Completion is passed on only after the service call itself
                                // completes.
                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Covers exceptions thrown while getting the service or subscribing, before
                    // any response.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // The stream ends at once with no request made and no cause attached.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Sends the headers, the id and the request body together; emits whatever UserEntityResponse
     * the service returns.
     */
    @Override public Observable<UserEntityResponse> putUser(Map<String, String> headers, int userEntityId,
                                                            UserEntityRequest userEntityRequest) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiUser restApi = RestClient.getService(RestApiUser.class);
                    // The id and body go to the service exactly as given; nothing here checks them
                    // first.
                    emitter.setDisposable(restApi.putUser(headers, userEntityId, userEntityRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<UserEntityResponse>() {
                                @Override public void onNext(UserEntityResponse response) {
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
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
