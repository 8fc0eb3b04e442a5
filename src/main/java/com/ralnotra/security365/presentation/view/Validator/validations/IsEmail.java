/*
 * Checks a value against Android's Patterns.EMAIL_ADDRESS, made through the static build factory,
 * and supplies the localized email error from the context.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;
import android.util.Patterns;

import com.ralnotra.security365.R;

/**
 * The value must be an email address.
 */
public class IsEmail extends BaseValidation {

    private IsEmail(Context context) {
        super(context);
    }

    public static IsEmail build(Context context) {
        return new IsEmail(context);
    }

    @Override
    public boolean isValid(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_is_email);
    }
}
