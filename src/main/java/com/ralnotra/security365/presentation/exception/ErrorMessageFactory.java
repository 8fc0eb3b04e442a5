package com.ralnotra.security365.presentation.exception;

import android.content.Context;

import com.ralnotra.security365.R;
import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.exception.ProductNotFoundException;
import com.ralnotra.security365.data.exception.SecurityQuestionNotFoundException;

/**
 * Factory used to create error messages from an Exception as a condition. Exceptions it does not
 * know get the generic message.
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
        //empty
    }

    /**
     * Creates a String representing an error message.
     *
     * @param context   Context needed to retrieve string resources.
     * @param exception An exception used as a condition to retrieve the correct error message.
     * @return {@link String} an error message.
     */
    public static String create(Context context, Exception exception) {
        String message = context.getString(R.string.exception_message_generic);

        if (exception instanceof NetworkConnectionException) {
            message = context.getString(R.string.internet_not_connected);
        } else if (exception instanceof ProductNotFoundException) {
            message = context.getString(R.string.exception_message_product_not_found);
        } else if (exception instanceof SecurityQuestionNotFoundException) {
            message = context.getString(R.string.exception_message_security_question_not_found);
        }

        return message;
    }
}
