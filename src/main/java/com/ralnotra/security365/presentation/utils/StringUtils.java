/*
 * Holds the shared preference-store name, key and auth-token key constants, plus a helper that
 * resolves a string resource through the context's resources.
 */
package com.ralnotra.security365.presentation.utils;

import android.content.Context;

public class StringUtils {
    public static final String SECURE_PREFERENCE_NAME = "security365-preference";
    public static final String SECURE_PREFERENCE_SECRET_KEY = "com.ralnotra.security365";
    public static final String AUTH_TOKEN_PREFERENCE_KEY = "auth_token";

    /**
     * A private constructor, so the class is used only through its static members.
     */
    private StringUtils() {

    }

    public static String getStringResourceById(Context context, int id) {
        return context.getResources().getString(id);
    }
}
