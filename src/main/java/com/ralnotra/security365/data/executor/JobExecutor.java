package com.ralnotra.security365.data.executor;

import com.ralnotra.security365.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ThreadExecutor} that runs the use cases and the cache writes on a small pool of
 * background threads; idle threads end after a while.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int THREAD_COUNT = 3;
    private static final long KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor mThreadPoolExecutor;

    @Inject
    JobExecutor() {
        this.mThreadPoolExecutor = new ThreadPoolExecutor(THREAD_COUNT, THREAD_COUNT,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.mThreadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable runnable) {
        this.mThreadPoolExecutor.execute(runnable);
    }
}
