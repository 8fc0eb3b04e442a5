/*
 * Contract pairing a string check with the error message for a failure.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

public interface Validation {

    boolean isValid(String value);

    String getErrorMessage();
}
