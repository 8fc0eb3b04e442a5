/*
 * Sends the three password reset calls (resetPasswordRequest, resetPasswordWithCode and
 * resetPassword) to the RestApiPasswordReset service from RestClient, each behind a connectivity
 * check run per subscription. Every method builds the same wrapper. It asks DataUtils whether the
 * device is online, fetches the service, subscribes the service's Observable on io with delivery
 * on the main thread, and relays each event to the outer emitter. Failures of the request, of
 * building the call and of being offline all reach the subscriber as NetworkConnectionException,
 * and only the offline one is built without a cause. The Context is the only state, and every
 * method reads it for the check.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiPasswordReset;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Password reset calls, each with a connectivity check per subscription and every error reported
 * as NetworkConnectionException.
 */
public class RestApiPasswordResetImpl implements RestApiPasswordReset {

    /**
     * Read only by DataUtils.isThereInternetConnection, once at the start of each subscription,
     * which may come long after construction.
     */
    private final Context context;

    public RestApiPasswordResetImpl(Context context) {
        // The context is needed on each call for the connectivity check, so null is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    @Override public Observable<ResetPasswordResponseEntity> resetPasswordRequest(String locale,
                                                                                  ResetPasswordEntity resetPasswordEntity) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // The service is fetched inside the try, so an exception while getting it is
                    // reported through the emitter instead of escaping the subscribe call.
                    RestApiPasswordReset restApi = RestClient.getService(RestApiPasswordReset.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.resetPasswordRequest(locale, resetPasswordEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<ResetPasswordResponseEntity>() {
                                // Each response is relayed unchanged, with no mapping or checking
                                // of its fields here.
                                @Override public void onNext(ResetPasswordResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                // Any failure of the request, whatever its type, is wrapped, and
                                // the original throwable is kept as the cause for callers that
                                // need the reason.
                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                // Completion is passed on as is, so the outer Observable ends when
                                // the service's Observable ends.
                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Reached only when fetching the service or setting up the chain throws
                    // synchronously; failures of the running request come through onError instead.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Offline: fails without a cause and never contacts the server.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Same wrapper as resetPasswordRequest; locale and resetPasswordEntity go untouched to the
     * service's resetPasswordWithCode, and the response type is the same.
     */
    @Override public Observable<ResetPasswordResponseEntity> resetPasswordWithCode(String locale,
                                                                                   ResetPasswordEntity resetPasswordEntity) {
        // Since the work is redone per subscription, an operator such as retry on this Observable
        // leads to a fresh connectivity check and a fresh request each time.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPasswordReset restApi = RestClient.getService(RestApiPasswordReset.class);
                    // setDisposable links the outer emitter to the inner DisposableObserver, so
                    // disposing the subscription to this Observable disposes the inner one and
                    // stops the result from being delivered.
                    emitter.setDisposable(restApi.resetPasswordWithCode(locale, resetPasswordEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<ResetPasswordResponseEntity>() {
                                @Override public void onNext(ResetPasswordResponseEntity response) {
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
                // As in the method above, the offline case builds NetworkConnectionException
                // without a cause, which keeps it apart from the wrapped failures.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Takes a NewPasswordEntity instead of a ResetPasswordEntity and answers with the plain
     * BaseResponseEntity; otherwise the flow matches the two methods above.
     */
    @Override public Observable<BaseResponseEntity> resetPassword(String locale, NewPasswordEntity newPasswordEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPasswordReset restApi = RestClient.getService(RestApiPasswordReset.class);
                    // The request starts only when subscribeWith subscribes, and subscribeOn moves
                    // that subscription, and so the start of the call, to the io scheduler.
                    emitter.setDisposable(restApi.resetPassword(locale, newPasswordEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // No kind of failure is told apart here, so a caller that must
                                    // react differently to different errors has to look at the
                                    // wrapped cause.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Covers synchronous failures of getService or of chain setup; the onError
                    // above covers everything that happens after subscription.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
