/*
 * Shows the splash layout and applies the saved language. After three seconds it picks the first
 * screen from flags in PrefManager and then finishes. The delay runs on a Handler owned by this
 * activity, and onDestroy removes its pending callbacks so no navigation happens once the activity
 * is gone.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before navigateToNext runs.
     */
    private static final int SPLASH_TIME_OUT = 3000;

    private PrefManager mPrefManager;

    /**
     * Created while the activity is constructed on the main thread, so the posted Runnable runs on
     * that thread too.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setupLanguage();
        ButterKnife.bind(this);
        init();
        lockNavigationDrawer();
        hideAddView();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    private void init() {
        mPrefManager = PrefManager.getInstance(this);
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                navigateToNext();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void navigateToNext() {
        // A logged-in operator goes to operator home, and any other logged-in user goes to the
        // main screen. Otherwise, the flag set by the terms screen's checkbox skips the terms and
        // goes straight to the tutorial.
        if (mPrefManager.getBoolean(PrefManager.sIsLoggedIn)) {
            if (mPrefManager.getBoolean(PrefManager.sIsOperator)) {
                navigator.navigateToOperatorHome(this);
            } else {
                navigator.navigateToMain(this);
            }
        } else {
            if (mPrefManager.getBoolean(PrefManager.sDoNotShowPrefId)) {
                navigator.navigateToTutorial(this);
            } else {
                navigator.navigateToTermsConditions(this);
            }
        }
        // finish removes the splash so that pressing back on the next screen does not return here.
        finish();
    }

    private void setupLanguage() {
        String LOCALE;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Reads the default shared preferences, not PrefManager, and passes the stored language to
        // LocaleHelper unchanged.
        LOCALE = sharedPreferences.getString("language_preference", "");
        LocaleHelper.setLocale(getApplicationContext(), LOCALE);
    }
}
