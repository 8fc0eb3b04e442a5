/*
 * Accepts a value as a phone number by a regular expression and supplies the localized
 * phone-number error.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;

import com.ralnotra.security365.R;

/**
 * The value must be a phone number: digits, optionally after a leading '+'.
 */
public class IsPhoneNumber extends BaseValidation {

    private IsPhoneNumber(Context context) {
        super(context);
    }

    public static IsPhoneNumber build(Context context) {
        return new IsPhoneNumber(context);
    }

    @Override
    public boolean isValid(String value) {
        // String.matches tests the whole value: "+4915" passes, while "+49 15", "++49", "49-15"
        // and an empty value fail, as spaces, dashes and a second plus are not allowed.
        return value.matches("\\+?[0-9]+");
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_is_phone_number);
    }
}
