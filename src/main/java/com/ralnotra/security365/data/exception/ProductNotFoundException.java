/*
 * Checked exception that carries neither a message nor a cause, so only its type conveys the
 * failure.
 */
package com.ralnotra.security365.data.exception;

public class ProductNotFoundException extends Exception {

    public ProductNotFoundException() {
        super();
    }

}
