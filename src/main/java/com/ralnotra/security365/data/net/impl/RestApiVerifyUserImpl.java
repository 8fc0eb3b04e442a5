/*
 * Verifies a user's code by calling a RestClient-provided RestApiVerifyUser service inside an
 * Observable that first checks connectivity and converts every failure into
 * NetworkConnectionException. The inner request is subscribed on the io scheduler and observed on
 * the Android main thread, and its disposable is bound to the outer emitter so disposal reaches
 * the request. A private helper offers a second way to reach the verify endpoint by posting a JSON
 * string through ApiConnection.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.VerifyCodeEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.ApiConnection;
import com.ralnotra.security365.data.net.RestApiVerifyUser;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;

public class RestApiVerifyUserImpl implements RestApiVerifyUser {
    /**
     * Held only for the connectivity check made on each subscription.
     */
    private final Context context;

    public RestApiVerifyUserImpl(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    /**
     * Builds an ApiConnection for the locale and API_URL_VERIFY_USER and returns the String from
     * its POST of the given JSON; a bad URL surfaces as MalformedURLException.
     */
    private String postUserEntity(String locale, String userEntityJson) throws MalformedURLException {
        return ApiConnection.create(locale, API_URL_VERIFY_USER).requestPostCall(userEntityJson);
    }

    @Override
    public Observable<VerifyUserEntity> verifyUser(String locale, VerifyCodeEntity verifyCode) {
        return Observable.create(emitter -> {
            // Without a connection the service is never looked up and the subscriber gets a
            // cause-less NetworkConnectionException.
            if (DataUtils.isThereInternetConnection(this.context)) {
                try {
                    RestApiVerifyUser userApi = RestClient.getService(RestApiVerifyUser.class);
                    // Binding the inner disposable to the emitter means cancelling the outer
                    // subscription also cancels the verification request.
                    emitter.setDisposable(userApi.verifyUser(locale, verifyCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<VerifyUserEntity>() {
                                @Override
                                public void onNext(VerifyUserEntity userEntity) {
                                    emitter.onNext(userEntity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The underlying error is attached as the cause.
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));
                } catch (Exception e) {
                    // Keeps the thrown exception as the cause.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });

    }
}
