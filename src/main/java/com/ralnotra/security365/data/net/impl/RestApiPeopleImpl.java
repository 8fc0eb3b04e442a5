/*
 * Exposes the people endpoints of RestApiPeople as Observables: two paged lists, a single entry by
 * id, and create, update, delete and verify calls. Each one first runs a connectivity check, then
 * calls the matching RestClient service. Every method takes the same path. DataUtils decides
 * online or offline, the service Observable is subscribed on io and observed on the main thread,
 * and each event is relayed to the outer emitter, with every error wrapped as
 * NetworkConnectionException. Unlike the password reset wrapper, here the emitter gets its
 * disposable from doOnSubscribe, at the moment the inner chain is subscribed, not from the value
 * that subscribeWith returns. The Context is the only state, and every method reads it for the
 * check.
 */
package com.ralnotra.security365.data.net.impl;

import android.content.Context;

import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.request.PeopleEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.net.RestApiPeople;
import com.ralnotra.security365.data.net.RestClient;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * People endpoints, wrapped the same way as the guest ones: a connectivity check per
 * subscription, the RestClient service call, and every error reported as
 * NetworkConnectionException.
 */
public class RestApiPeopleImpl implements RestApiPeople {

    /**
     * Read only by the connectivity check at the start of each subscription of any method.
     */
    private final Context context;

    /**
     * A non-null Context is the only requirement; nothing else is validated or prepared here, and
     * the service is fetched later, per call.
     */
    public RestApiPeopleImpl(Context context) {
        // The context is needed on each call for the connectivity check, so null is rejected at
        // construction.
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
    }

    /**
     * headers, houseId and page go to the service unchanged; no range check is done here, so for
     * example a page of 0 or a negative houseId reaches the server as given.
     */
    @Override public Observable<PeopleListResponseEntity> peopleEntityList(Map<String, String> headers, int houseId,
                                                                           int page) {
        // Nothing runs until subscription; each subscriber repeats both the check and the request.
        return Observable.create(emitter -> {
            // The check runs once per subscription, before any request; a loss of connectivity
            // after it is not seen here, and any resulting failure of the request arrives through
            // onError.
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    // Fetched inside the try so that an exception from RestClient becomes an
                    // onError of the outer Observable instead of being thrown to the subscriber.
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // The request runs on io, and its results reach the emitter on the main thread.
                    restApi.peopleEntityList(headers, houseId, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<PeopleListResponseEntity>() {
                                // Each emission is one PeopleListResponseEntity, relayed as is
                                // without mapping.
                                @Override public void onNext(PeopleListResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                // Every request failure is wrapped with the original kept as the
                                // cause, so the subscriber never gets the raw throwable from the
                                // service.
                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                // Completion follows the service's own; once it is passed on, the
                                // emitter ends the outer Observable.
                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    // Only synchronous failures land here, such as getService or the chain setup
                    // throwing; they are wrapped with their cause just like request failures.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Offline: fails without a cause and never contacts the server.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Same flow as peopleEntityList but without a houseId; only headers and page go to the
     * service.
     */
    @Override public Observable<PeopleListResponseEntity> allPeopleList(Map<String, String> headers, int page) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // doOnSubscribe below hands the chain's Disposable to the emitter as soon as
                    // the chain is subscribed, before any response can arrive, so disposing the
                    // outer subscription cancels the inner chain; the DisposableObserver that
                    // subscribeWith returns is not kept.
                    restApi.allPeopleList(headers, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<PeopleListResponseEntity>() {
                                @Override public void onNext(PeopleListResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Fetches one entry by id and answers with PeopleResponseEntity, not the list type used by the
     * two methods above.
     */
    @Override public Observable<PeopleResponseEntity> getPeople(Map<String, String> headers, int id) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // No check is made on id; whatever int is passed, including 0, is handed to
                    // the service as given.
                    restApi.getPeople(headers, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<PeopleResponseEntity>() {
                                @Override public void onNext(PeopleResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Sends headers with a PeopleEntityRequest body and answers with a PeopleResponseEntity.
     */
    @Override public Observable<PeopleResponseEntity> createPeople(Map<String, String> headers,
                                                                   PeopleEntityRequest peopleEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // Each subscription sends the request again, so subscribing twice, or
                    // resubscribing with retry after an error, can send the create call more than
                    // once.
                    restApi.createPeople(headers, peopleEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<PeopleResponseEntity>() {
                                @Override public void onNext(PeopleResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Passes both the id and a PeopleEntityRequest body to the service unchanged, with the same
     * per-subscription check and error wrapping as the other methods.
     */
    @Override public Observable<PeopleResponseEntity> updatePeople(Map<String, String> headers, int id,
                                                                   PeopleEntityRequest peopleEntityRequest) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // As with createPeople, every subscription issues a new update request, so
                    // repeated subscriptions repeat the change on the server side.
                    restApi.updatePeople(headers, id, peopleEntityRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<PeopleResponseEntity>() {
                                @Override public void onNext(PeopleResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Answers with the plain BaseResponseEntity rather than a people entity.
     */
    @Override public Observable<BaseResponseEntity> deletePeople(Map<String, String> headers, int id) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    // A repeated subscription sends the delete again; what the server does with a
                    // second delete of the same id is decided by the server, not here.
                    restApi.deletePeople(headers, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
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
                            });

                } catch (Exception e) {
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // Offline, the delete is not sent at all, and the subscriber gets a
                // NetworkConnectionException built without a cause.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    /**
     * Sends a VerifyPeopleEntity with the headers and, like deletePeople, answers with a
     * BaseResponseEntity.
     */
    @Override public Observable<BaseResponseEntity> verifyPeople(Map<String, String> headers,
                                                                 VerifyPeopleEntity verifyPeopleEntity) {
        return Observable.create(emitter -> {
            if (DataUtils.isThereInternetConnection(context)) {
                try {
                    RestApiPeople restApi = RestClient.getService(RestApiPeople.class);
                    restApi.verifyPeople(headers, verifyPeopleEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(emitter::setDisposable)
                            .subscribeWith(new DisposableObserver<BaseResponseEntity>() {
                                @Override public void onNext(BaseResponseEntity response) {
                                    emitter.onNext(response);
                                }

                                // As in every method of this class, the failure reaches the
                                // subscriber only as NetworkConnectionException with the service's
                                // throwable as its cause.
                                @Override public void onError(Throwable e) {
                                    emitter.onError(new NetworkConnectionException(e));
                                }

                                @Override public void onComplete() {
                                    emitter.onComplete();
                                }
                            });

                } catch (Exception e) {
                    // Reached if getService or the chain setup throws before the request is under
                    // way.
                    emitter.onError(new NetworkConnectionException(e));
                }
            } else {
                // The offline branch emits only this error: no response and no completion follow
                // it.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
