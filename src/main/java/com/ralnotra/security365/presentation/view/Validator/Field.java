package com.ralnotra.security365.presentation.view.Validator;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotra.security365.presentation.view.Validator.validations.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * One input (a text field, plain text view or spinner) with the rules its value must pass, checked
 * in the order they were added.
 */
public class Field {

    private final TextView mTextView;
    private final Spinner mSpinner;
    private final List<Validation> mValidations = new ArrayList<>();

    /**
     * Message of the rule that failed in the last check.
     */
    private String mErrorMessage;

    private Field(TextView textView, Spinner spinner) {
        mTextView = textView;
        mSpinner = spinner;
    }

    /**
     * A text field or text view; its text is checked without leading and trailing spaces.
     */
    public static Field using(TextView textView) {
        return new Field(textView, null);
    }

    /**
     * A spinner; the text of its selected entry is checked.
     */
    public static Field using(Spinner spinner) {
        return new Field(null, spinner);
    }

    public Field validate(Validation validation) {
        mValidations.add(validation);
        return this;
    }

    /**
     * Checks the rules until one fails and shows that rule's message as the error of the text
     * view, or of the spinner's selected entry. A valid field leaves any earlier error as it is,
     * since another field may check the same view.
     */
    boolean isValid() {
        String value = getValue();
        for (Validation validation : mValidations) {
            if (!validation.isValid(value)) {
                mErrorMessage = validation.getErrorMessage();
                showError();
                return false;
            }
        }
        mErrorMessage = null;
        return true;
    }

    String getErrorMessage() {
        return mErrorMessage;
    }

    private String getValue() {
        if (mTextView != null) {
            return mTextView.getText().toString().trim();
        }
        Object selected = mSpinner.getSelectedItem();
        return selected == null ? "" : selected.toString();
    }

    private void showError() {
        if (mTextView != null) {
            mTextView.setError(mErrorMessage);
        } else {
            View selectedView = mSpinner.getSelectedView();
            if (selectedView instanceof TextView) {
                ((TextView) selectedView).setError(mErrorMessage);
            }
        }
    }
}
