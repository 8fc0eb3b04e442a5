package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;

import com.ralnotra.security365.R;

/**
 * The value must have at least min and at most max characters; equal bounds ask for an exact
 * length.
 */
public class InLength extends BaseValidation {

    private final int mMin;
    private final int mMax;

    private InLength(Context context, int min, int max) {
        super(context);
        mMin = min;
        mMax = max;
    }

    public static InLength build(Context context, int min, int max) {
        return new InLength(context, min, max);
    }

    @Override
    public boolean isValid(String value) {
        int length = value.length();
        return length >= mMin && length <= mMax;
    }

    @Override
    public String getErrorMessage() {
        if (mMin == mMax) {
            return mContext.getString(R.string.validations_exact_length, mMin);
        }
        return mContext.getString(R.string.validations_in_length, mMin, mMax);
    }
}
