package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;
import android.text.TextUtils;

import com.ralnotra.security365.R;

/**
 * A spinner entry must be chosen: the selected text must be neither empty nor the prompt entry
 * (e.g. "Property") that the spinner starts with.
 */
public class NotEmptySpinner extends BaseValidation {

    private final String mPrompt;

    private NotEmptySpinner(Context context, String prompt) {
        super(context);
        mPrompt = prompt;
    }

    public static NotEmptySpinner build(Context context, String prompt) {
        return new NotEmptySpinner(context, prompt);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && !value.equals(mPrompt);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_not_empty_spinner, mPrompt);
    }
}
