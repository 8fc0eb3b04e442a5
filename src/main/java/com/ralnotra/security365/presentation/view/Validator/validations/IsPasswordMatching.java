/*
 * Compares a confirmation value with the password captured when build is called, and supplies the
 * localized not-matching error.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;

import com.ralnotra.security365.R;

/**
 * The value must equal the password given when the rule was built.
 */
public class IsPasswordMatching extends BaseValidation {

    private final String mPassword;

    private IsPasswordMatching(Context context, String password) {
        super(context);
        // The password is fixed here, so a later change to the first password field is only
        // compared against if a new rule is built.
        mPassword = password;
    }

    public static IsPasswordMatching build(Context context, String password) {
        return new IsPasswordMatching(context, password);
    }

    @Override
    public boolean isValid(String value) {
        // The comparison is exact and case-sensitive, so "Abc1" does not match "abc1".
        return value.equals(mPassword);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_password_not_matching);
    }
}
