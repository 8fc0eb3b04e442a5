/*
 * Abstract Validation base that keeps the constructor's Context in a protected field for
 * subclasses.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;

abstract class BaseValidation implements Validation {

    protected Context mContext;

    protected BaseValidation(Context context) {
        mContext = context;
    }
}
