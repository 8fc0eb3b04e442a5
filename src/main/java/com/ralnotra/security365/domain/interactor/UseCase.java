package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * Each use case builds its {@link Observable} in {@link #buildUseCaseObservable(Object)}; this
 * class runs it on the {@link ThreadExecutor} and delivers the results on the
 * {@link PostExecutionThread}.
 *
 * @param <T> the type the use case emits.
 * @param <Params> the parameters of one execution.
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor mThreadExecutor;

    private final PostExecutionThread mPostExecutionThread;

    private final CompositeDisposable mDisposables;

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.mThreadExecutor = threadExecutor;
        this.mPostExecutionThread = postExecutionThread;
        this.mDisposables = new CompositeDisposable();
    }

    /**
     * Builds the {@link Observable} used when executing this use case.
     */
    abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Executes this use case; the observer's subscription is kept until {@link #dispose()}.
     *
     * @param observer the observer that listens to the use case's results.
     * @param params the parameters of this execution.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        Preconditions.checkNotNull(observer);
        final Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler());
        mDisposables.add(observable.subscribeWith(observer));
    }

    /**
     * Disposes every subscription made by {@link #execute(DisposableObserver, Object)}.
     */
    public void dispose() {
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
