package com.ralnotra.security365.domain.exception;

/**
 * Wrapper around an {@link Exception}; the error message is the exception's own message.
 */
public class DefaultErrorBundle implements ErrorBundle {

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        return this.exception.getMessage();
    }
}
