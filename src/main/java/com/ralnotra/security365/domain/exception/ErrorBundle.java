package com.ralnotra.security365.domain.exception;

/**
 * Wrapper around Exceptions used to manage errors.
 */
public interface ErrorBundle {
	/**
	 * The exception this bundle wraps.
	 */
	Exception getException();

	/**
	 * Message kept apart from the exception so it can be read alone.
	 */
	String getErrorMessage();
}
