package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Window;

import com.ralnotra.security365.R;

/**
 * The settings screen: the language, kept under "language_preference" in the default shared
 * preferences. A new language applies to the screens created after the change and at the next
 * start.
 */
public class SettingsActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.settings);

        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new SettingsFragment());
        }
    }

    /**
     * Shows the preferences of res/xml/settings.xml.
     */
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings);
        }
    }
}
