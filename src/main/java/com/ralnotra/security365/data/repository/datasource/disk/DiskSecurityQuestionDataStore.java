/*
 * Disk-backed SecurityQuestionDataStore that keeps the SecurityQuestionCache given at
 * construction, but whose question-list lookup rejects every call with an
 * UnsupportedOperationException instead of returning data.
 */
package com.ralnotra.security365.data.repository.datasource.disk;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;
import com.ralnotra.security365.data.repository.datasource.SecurityQuestionDataStore;

import io.reactivex.Observable;

/**
 * {@link SecurityQuestionDataStore} implementation based on file system data store.
 */
public class DiskSecurityQuestionDataStore implements SecurityQuestionDataStore {

	private final SecurityQuestionCache securityQuestionCache;

	public DiskSecurityQuestionDataStore(SecurityQuestionCache securityQuestionCache) {
		this.securityQuestionCache = securityQuestionCache;
	}

	/**
	 * The exception is thrown while the Observable is being requested, so the caller gets no
	 * Observable and no onError signal, just the exception raised directly.
	 */
	@Override public Observable<SecurityQuestionResponseEntity> securityQuestionEntityList(String locale) {
		throw new UnsupportedOperationException("Operation is not available!!!");
	}
}
