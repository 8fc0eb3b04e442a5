package com.ralnotra.security365.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

/**
 * Helpers shared by the form screens: reading fields, filling spinners and hiding the keyboard.
 */
public class FormUtils {

    private FormUtils() {

    }

    /**
     * The field's text without leading and trailing spaces.
     */
    public static String getEditTextValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Fills the spinner with the given entries; the first entry is selected.
     */
    public static void prepareSpinner(Context context, Spinner spinner, List<String> contents) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, contents);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Fills the spinner and selects the entry equal to selected; when there is none, the first
     * entry stays selected.
     */
    public static void prepareSpinner(Context context, Spinner spinner, List<String> contents,
                                      String selected) {
        prepareSpinner(context, spinner, contents);
        int position = contents.indexOf(selected);
        if (position >= 0) {
            spinner.setSelection(position);
        }
    }

    /**
     * Hides the soft keyboard from whichever view of the activity has the focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    /**
     * Hides the soft keyboard opened for the window of the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
