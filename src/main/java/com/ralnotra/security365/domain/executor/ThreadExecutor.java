package com.ralnotra.security365.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor implementation can be based on different frameworks or techniques of asynchronous
 * execution, but every implementation will execute the task in the background thread.
 */
public interface ThreadExecutor extends Executor {
}
