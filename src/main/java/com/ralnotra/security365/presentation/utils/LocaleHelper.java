package com.ralnotra.security365.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app language: remembers the language last applied and sets it as the locale of the
 * given context's resources and as the default locale.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "locale_helper_selected_language";

    private LocaleHelper() {

    }

    /**
     * Applies the remembered language, or defaultLanguage when none has been applied yet.
     */
    public static void onCreate(Context context, String defaultLanguage) {
        setLocale(context, getPersistedData(context, defaultLanguage));
    }

    /**
     * Remembers and applies the language. An empty or null language means that none was chosen,
     * and the remembered one (else the device's) is applied again.
     */
    public static void setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            language = getPersistedData(context, Locale.getDefault().getLanguage());
        }
        persist(context, language);
        updateResources(context, language);
    }

    /**
     * Returns the language code in use (for example "en" or "bn"), which the presenters send with
     * their requests as Accept-Language.
     */
    public static String getLanguage(Context context) {
        return getPersistedData(context, Locale.getDefault().getLanguage());
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
