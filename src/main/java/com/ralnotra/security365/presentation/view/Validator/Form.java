package com.ralnotra.security365.presentation.view.Validator;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of fields checked together. Every field is checked, so each invalid one shows its
 * error.
 */
public class Form {

    private final Context mContext;
    private final List<Field> mFields = new ArrayList<>();

    public Form(Context context) {
        mContext = context;
    }

    public void addField(Field field) {
        mFields.add(field);
    }

    /**
     * For text fields, which show their errors themselves.
     */
    public boolean isValid() {
        return validate(false);
    }

    /**
     * For spinners, which show no error text of their own: the first error also appears as a
     * toast.
     */
    public boolean isValidSpinner() {
        return validate(true);
    }

    /**
     * For plain text views, whose error text shows only while they have the focus: the first
     * error also appears as a toast.
     */
    public boolean isValidTextView() {
        return validate(true);
    }

    private boolean validate(boolean toastFirstError) {
        boolean valid = true;
        for (Field field : mFields) {
            if (!field.isValid()) {
                if (valid && toastFirstError) {
                    Toast.makeText(mContext, field.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
                valid = false;
            }
        }
        return valid;
    }
}
