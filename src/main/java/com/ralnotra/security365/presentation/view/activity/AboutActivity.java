package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.AboutComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerAboutComponent;
import com.ralnotra.security365.presentation.view.fragment.AboutFragment;

/**
 * This class is used to show about in application.
 */
public class AboutActivity extends BaseActivity implements HasComponent<AboutComponent> {

    private AboutComponent aboutComponent;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    /**
     * Implemented method of super class.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        // The action bar exists because useToolbar() stays true, so BaseActivity.setContentView
        // installed the toolbar as action bar.
        getSupportActionBar().setTitle(R.string.about);

        // Needs the drawer layout created in setContentView, so it must come after it.
        lockNavigationDrawer();
        // Display initial fragment
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would create a duplicate.
            this.addFragment(R.id.fragmentContainer, new AboutFragment());
        }

    }

    /**
     * Not allow drawer toggle for this activity.
     *
     * @return
     */
    @Override
    protected boolean useDrawerToggle() {
        return false;
    }


    /**
     * This method will initialize component.
     */
    private void initializeInjector() {
        this.aboutComponent = DaggerAboutComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Implemented method from HasComponent class.
     *
     * @return
     */
    @Override
    public AboutComponent getComponent() {
        return aboutComponent;
    }
}
