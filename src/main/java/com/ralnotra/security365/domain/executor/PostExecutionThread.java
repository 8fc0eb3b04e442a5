package com.ralnotra.security365.domain.executor;

import io.reactivex.Scheduler;

/**
 * MainThread
 * This interface will be implemented as a wrapper when delivering a domain result.
 */
public interface PostExecutionThread {
	/**
	 * Scheduler on which use case results are delivered.
	 */
	Scheduler getScheduler();
}
