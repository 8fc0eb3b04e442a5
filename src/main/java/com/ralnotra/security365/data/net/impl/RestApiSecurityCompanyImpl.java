/*
 * Requests the security company list as an Observable gated by a connectivity check. When
 * subscribed it checks the connection through the stored Context, creates the
 * RestApiSecurityCompany proxy via RestClient, and mirrors that proxy's next, error and complete
 * events onto the outer emitter. Disposing the returned stream also disposes the inner observer.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiSecurityCompany;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Wraps the Retrofit security company list call with a connectivity check. Every error path
 * reports a NetworkConnectionException.
 */
public class RestApiSecurityCompanyImpl implements RestApiSecurityCompany {

    private final Context context;

    /**
     * Throws IllegalArgumentException at once for a null Context, so the subscription never meets
     * one.
     */
    public RestApiSecurityCompanyImpl(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    @Override public Observable<SecurityCompanyResponseEntity> securityCompanyEntityList(Map<String, String> headers) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // Here the RestApiSecurityCompany interface is implemented by Retrofit's
                    // proxy, which performs the HTTP request, unlike this wrapper.
                    RestApiSecurityCompany restApi = RestClient.getService(RestApiSecurityCompany.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.securityCompanyEntityList(headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<SecurityCompanyResponseEntity>() {
                                @Override public void onNext(SecurityCompanyResponseEntity response) {
                                    // The response arrives on the main thread and is forwarded as
                                    // is, whatever its status code.
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    // On success Retrofit emits the body before completing, so the
                                    // subscriber sees next and then complete.
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // No request is made when offline.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
