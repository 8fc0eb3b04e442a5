package com.ralnotra.security365.presentation.view.Validator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

/**
 * Checks that the form screens make besides their field rules: whether a picture was put in an
 * image view, and hiding the keyboard once a form is submitted. Reading fields and filling
 * spinners is in {@link com.ralnotra.security365.presentation.utils.FormUtils}.
 */
public class FormUtils {

    private FormUtils() {

    }

    /**
     * True when the image view shows an image.
     */
    public static boolean hasCircularImage(ImageView imageView) {
        return imageView.getDrawable() != null;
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
