/*
 * Rejects empty values and supplies the localized not-empty error from the context.
 */
package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;
import android.text.TextUtils;

import com.ralnotra.security365.R;

/**
 * The value must not be empty.
 */
public class NotEmpty extends BaseValidation {

    private NotEmpty(Context context) {
        super(context);
    }

    public static NotEmpty build(Context context) {
        return new NotEmpty(context);
    }

    @Override
    public boolean isValid(String value) {
        // TextUtils.isEmpty is true for null and for length zero, so both fail, while a value of
        // spaces only, such as "  ", passes.
        return !TextUtils.isEmpty(value);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_not_empty);
    }
}
