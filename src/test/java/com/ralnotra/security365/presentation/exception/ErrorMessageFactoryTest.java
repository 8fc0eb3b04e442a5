/*
 * Checks the text ErrorMessageFactory.create returns for each exception type raised by the data
 * layer, with messages read from the app's string resources through the Robolectric application
 * context.
 */
package com.ralnotra.security365.presentation.exception;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralnotra.security365.data.exception.NetworkConnectionException;
import com.ralnotra.security365.data.exception.ProductNotFoundException;
import com.ralnotra.security365.data.exception.SecurityQuestionNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each exception that the data layer raises gets its own message; any other gets the generic one.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageFactoryTest {

    @Test
    public void eachKnownExceptionGetsItsMessageAndOthersTheGenericOne() {
        // The Robolectric application resolves the same string resources as the app.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("No internet connection.",
                ErrorMessageFactory.create(context, new NetworkConnectionException(new RuntimeException())));
        assertEquals("The product was not found.",
                ErrorMessageFactory.create(context, new ProductNotFoundException()));
        assertEquals("No security question was found.",
                ErrorMessageFactory.create(context, new SecurityQuestionNotFoundException()));
        // An exception of a type the factory does not handle falls back to the generic message.
        assertEquals("Something went wrong. Please try again.",
                ErrorMessageFactory.create(context, new IllegalStateException()));
    }
}
