package com.ralnotra.security365.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain (not encrypted) app settings: the login and operator flags, the terms choice and the
 * cached profile values. Missing values read as false, 0 or null.
 */
public class PrefManager {

    /**
     * Keys of the flags that the screens read and write.
     */
    public static final String sIsLoggedIn = "is_logged_in";
    public static final String sIsOperator = "is_operator";
    public static final String sDoNotShowPrefId = "do_not_show_terms";

    private static final String PREFERENCE_NAME = "security365-settings";

    private final SharedPreferences mPreferences;

    private PrefManager(Context context) {
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences object per name, so every instance returned here
     * reads and writes the same values.
     */
    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
