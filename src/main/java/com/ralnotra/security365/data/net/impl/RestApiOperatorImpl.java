/*
 * Exposes the operator management calls (list, fetch by id, create, update and delete) as cold
 * Observables. Every method has the same shape. On subscription it checks connectivity with the
 * stored context, builds a RestApiOperator service through RestClient, runs the matching call on
 * the io scheduler and relays its single response to the outer emitter on the main thread. Offline
 * subscriptions, exceptions thrown while setting up and errors from Retrofit all end the stream
 * with NetworkConnectionException, so subscribers see one failure type.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.request.OperatorEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiOperator;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Operator endpoints, wrapped the same way as the guest ones: a connectivity check per
 * subscription, the RestClient service call, and every error reported as
 * NetworkConnectionException.
 */
public class RestApiOperatorImpl implements RestApiOperator {

    /**
     * Read on each subscription by the connectivity check and never replaced after construction.
     */
    private final Context context;

    public RestApiOperatorImpl(Context context) {
        // The context is needed on each call for the connectivity check, so null is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    /**
     * Only the header map is sent; no page or filter arguments are passed from here, unlike the
     * guest list.
     */
    @Override public Observable<OperatorListResponseEntity> operatorEntityList(Map<String, String> headers) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            // Checked on the subscribing thread; only the inner request is moved to io, so this
            // lookup runs wherever subscribe is called.
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // Each subscription creates its service from the one shared Retrofit;
                    // setDisposable then links the inner observer to the emitter, so disposing the
                    // outer stream disposes the call too.
                    RestApiOperator restApi = RestClient.getService(RestApiOperator.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    emitter.setDisposable(restApi.operatorEntityList(headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<OperatorListResponseEntity>() {
                                // Retrofit's Observable emits the parsed body once and completes,
                                // so this forwards exactly one response per successful call.
                                @Override public void onNext(OperatorListResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                // HTTP error statuses and body parse failures also land here,
                                // wrapped with the original exception as cause.
                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                // Completion follows the single onNext and is forwarded unchanged.
                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            }));

                } catch (Exception e) {
                    // Reached when creating the service or subscribing throws synchronously; the
                    // request's own failures go through onError instead.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Offline: fails without a cause and never contacts the server.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Fetches one operator by id; the id goes through unchecked, so zero or a negative number is
     * sent as given.
     */
    @Override public Observable<OperatorResponseEntity> getOperator(Map<String, String> headers, int id) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperator restApi = RestClient.getService(RestApiOperator.class);
                    emitter.setDisposable(restApi.getOperator(headers, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<OperatorResponseEntity>() {
                                @Override public void onNext(OperatorResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    // Even a missing operator, if the server answers with an error
                                    // status, surfaces here as NetworkConnectionException.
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
                // No connection: fails at subscription without building the service.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Creation sends an OperatorEntityRequest, a different type from the OperatorEntity that
     * updateOperator sends; both return the same OperatorResponseEntity type.
     */
    @Override public Observable<OperatorResponseEntity> createOperator(Map<String, String> headers,
                                                                       OperatorEntityRequest operatorEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperator restApi = RestClient.getService(RestApiOperator.class);
                    // Headers are passed unchanged; nothing is added here, so any auth the server
                    // needs must already be in the map.
                    emitter.setDisposable(restApi.createOperator(headers, operatorEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<OperatorResponseEntity>() {
                                @Override public void onNext(OperatorResponseEntity response) {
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
                    // Setup failures use the same exception type as request errors.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * The id selects the operator to change and travels apart from the OperatorEntity body;
     * neither is checked against the other here.
     */
    @Override public Observable<OperatorResponseEntity> updateOperator(Map<String, String> headers, int id,
                                                                       OperatorEntity operatorEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperator restApi = RestClient.getService(RestApiOperator.class);
                    emitter.setDisposable(restApi.updateOperator(headers, id, operatorEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<OperatorResponseEntity>() {
                                // Delivered on the main thread, as in the other calls of this
                                // class.
                                @Override public void onNext(OperatorResponseEntity response) {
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
                // Offline: the update is never sent.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Returns only the base response, so no operator data comes back after deletion; each
     * subscription sends the delete again.
     */
    @Override public Observable<BaseResponseEntity> deleteOperator(Map<String, String> headers, int id) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiOperator restApi = RestClient.getService(RestApiOperator.class);
                    // Disposing the outer Observable before the reply also disposes this inner
                    // subscription.
                    emitter.setDisposable(restApi.deleteOperator(headers, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity response) {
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
                    // As above, thrown setup errors end the stream with
                    // NetworkConnectionException.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Fails at once with no request sent when there is no connection.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
