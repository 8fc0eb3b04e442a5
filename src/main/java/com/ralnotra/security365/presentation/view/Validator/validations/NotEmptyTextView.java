package com.ralnotra.security365.presentation.view.Validator.validations;

import android.content.Context;
import android.text.TextUtils;

import com.ralnotra.security365.R;

/**
 * A text view filled by a picker must hold a value: its text must be neither empty nor the
 * prompt (e.g. "Date of birth") it starts with.
 */
public class NotEmptyTextView extends BaseValidation {

    private final String mPrompt;

    private NotEmptyTextView(Context context, String prompt) {
        super(context);
        mPrompt = prompt;
    }

    public static NotEmptyTextView build(Context context, String prompt) {
        return new NotEmptyTextView(context, prompt);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && !value.equals(mPrompt);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.validations_not_empty_text_view, mPrompt);
    }
}
