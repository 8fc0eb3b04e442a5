/*
 * Application entry point that builds the app-wide Dagger component, starts Crashlytics, applies
 * the saved or device language and initializes DBFlow, in that order, each time the process
 * starts.
 */
package com.ralnotra.security365.presentation;

import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.ralnotra.security365.presentation.internal.di.components.ApplicationComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerApplicationComponent;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.Utils;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

public class AndroidApplication extends MultiDexApplication {

    private ApplicationComponent applicationComponent;

    /**
     * The injector is built first, so getApplicationComponent is non-null for any code that runs
     * after initializeInjector.
     */
    @Override public void onCreate() {
        super.onCreate();
        this.initializeInjector();
        this.initializeLeakDetection();
        Fabric.with(this, new Crashlytics());
        setupLanguage();
        FlowManager.init(this);
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Returns the component built in onCreate; it is null if read before onCreate has run.
     */
    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    private void initializeLeakDetection() {
    }

    /**
     * A non-empty saved language_preference is applied with LocaleHelper.setLocale. An empty or
     * missing one (the default is "") takes the else branch, which passes LocaleHelper.onCreate
     * the LocaleMap value for the device language, so a device language absent from the map yields
     * "en".
     */
    private void setupLanguage() {
        String LOCALE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("language_preference","");
        if(LOCALE != null && !LOCALE.isEmpty()) {
            LocaleHelper.setLocale(getApplicationContext(), LOCALE);
        } else {
            // No saved language: use the device language if supported, otherwise English
            LocaleHelper.onCreate(getApplicationContext(),
                    Utils.LocaleMap().containsKey(Locale.getDefault().getLanguage())
                            ? Utils.LocaleMap().get(Locale.getDefault().getLanguage())
                            : "en");
        }
    }
}
