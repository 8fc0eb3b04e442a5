/*
 * Checked exception for a failed network connection, which can optionally wrap the underlying
 * cause.
 */
package com.ralnotra.security365.data.exception;

public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super();
    }

    public NetworkConnectionException(final Throwable cause) {
        super(cause);
    }

}
