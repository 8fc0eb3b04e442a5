/*
 * Verifies that GetHouseList subscribes to the repository on the executor it is given and delivers
 * results on the scheduler from its post-execution supplier. A hand-written HouseRepository
 * records the token, locale and thread name at the moment its houses observable runs. Two
 * single-thread executors with named threads make the subscribing and delivering threads visible,
 * and a latch blocks the test until the observer completes or fails.
 */
package com.ralnotra.security365.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.domain.response.HouseResponse;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * A use case runs its repository call on the executor it is given and delivers the result on the
 * post-execution thread.
 */
public class UseCaseTest {

    @Test
    public void deliversTheRepositoryResultThroughTheGivenThreads() throws Exception {
        HouseListResponse response = new HouseListResponse();
        AtomicReference<String> askedFor = new AtomicReference<>();
        // Only houses is called by the use case; the other methods return null because they are
        // never reached.
        HouseRepository repository = new HouseRepository() {
            @Override public Observable<HouseListResponse> houses(String token, String locale) {
                // fromCallable runs the lambda at subscription time, so the recorded thread is the
                // one the use case subscribes on.
                return Observable.fromCallable(() -> {
                    askedFor.set(token + "/" + locale + "/" + Thread.currentThread().getName());
                    return response;
                });
            }
            @Override public Observable<HouseResponse> insert(String t, String l, House h) { return null; }
            @Override public Observable<HouseResponse> update(String t, String l, House h) { return null; }
            @Override public Observable<BaseResponse> delete(String t, String l, House h) { return null; }
        };
        ExecutorService worker = Executors.newSingleThreadExecutor(r -> new Thread(r, "worker"));
        ExecutorService main = Executors.newSingleThreadExecutor(r -> new Thread(r, "main-ui"));
        // worker::execute serves as the thread executor, and the supplier builds a scheduler over
        // the main-ui executor for delivery.
        GetHouseList useCase = new GetHouseList(repository, worker::execute, () -> Schedulers.from(main));

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> received = new AtomicReference<>();
        AtomicReference<String> deliveredOn = new AtomicReference<>();
        useCase.execute(new DisposableObserver<HouseListResponse>() {
            @Override public void onNext(HouseListResponse r) {
                received.set(r);
                deliveredOn.set(Thread.currentThread().getName());
            }
            // onError also releases the latch and stores the error, so a failure fails assertSame
            // instead of waiting out the timeout.
            @Override public void onError(Throwable e) { received.set(e); done.countDown(); }
            @Override public void onComplete() { done.countDown(); }
        }, GetHouseList.Params.forHouses("token-1", "en"));

        // await returns false after five seconds without completion, which fails the test instead
        // of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(response, received.get());
        // Shows that the token and locale from Params reached the repository, and that the call
        // ran on the worker thread.
        assertEquals("token-1/en/worker", askedFor.get());
        assertEquals("main-ui", deliveredOn.get());
        // Disposing the use case and shutting both executors down stops their non-daemon threads.
        useCase.dispose();
        worker.shutdown();
        main.shutdown();
    }
}
