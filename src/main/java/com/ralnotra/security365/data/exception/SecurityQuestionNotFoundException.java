/*
 * Checked exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.ralnotra.security365.data.exception;

public class SecurityQuestionNotFoundException extends Exception {

    public SecurityQuestionNotFoundException() {
        super();
    }

}
