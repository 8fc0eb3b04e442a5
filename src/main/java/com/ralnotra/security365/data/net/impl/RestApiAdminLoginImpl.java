/*
 * Wraps the admin login Retrofit call in an Observable that first checks connectivity through the
 * stored Context, then runs the request on the io scheduler and forwards its events on the Android
 * main thread. Failures from the request, from setting it up, or from a failed connectivity check
 * reach the subscriber as NetworkConnectionException, so callers handle one error type.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiAdminLogin;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RestApiAdminLoginImpl implements RestApiAdminLogin {

    private final Context mContext;

    /**
     * Rejects a null context so the connectivity check never receives null.
     */
    public RestApiAdminLoginImpl(Context context) {
        if (context == null){
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.mContext = context;
    }

    @Override public Observable<LoginResponseEntity> adminLogin(String locale, AdminLoginEntity adminLoginEntity) {
        // The lambda runs once per subscription, so connectivity is tested and a fresh request is
        // made each time the result is subscribed to, not when adminLogin is called.
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(mContext)) {
                try {
                    RestApiAdminLogin restApi = RestClient.getService(RestApiAdminLogin.class);
                    // Handing the inner subscription to the emitter means disposing the outer
                    // Observable also disposes the pending request.
                    emitter.setDisposable(restApi.adminLogin(locale, adminLoginEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<LoginResponseEntity>() {
                                @Override public void onNext(LoginResponseEntity adminLoginEntity) {
                                    emitter.onNext(adminLoginEntity);
                                }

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
                // No cause is attached here because no call failed; only the connectivity check
                // reported no connection.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

}
