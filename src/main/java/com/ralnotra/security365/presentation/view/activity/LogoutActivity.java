/*
 * Hosts a LogoutFragment and sends the user to the welcome screen once it reports success. The
 * logout DI component is built before super.onCreate so restored fragments can reach it, and the
 * fragment is added only on a fresh start. The activity asks for the toolbar and the drawer toggle
 * but locks the drawer. On success it starts the welcome screen and finishes itself, so Back does
 * not return here.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerLogoutComponent;
import com.ralnotra.security365.presentation.internal.di.components.LogoutComponent;
import com.ralnotra.security365.presentation.view.fragment.LogoutFragment;

public class LogoutActivity extends BaseActivity
        implements HasComponent<LogoutComponent>, LogoutFragment.LogoutListener {

    private LogoutComponent logoutComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LogoutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before super.onCreate restores any fragment that calls
        // getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.logout);

        // The fragment is added only when there is no saved state, to avoid stacking a second
        // copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new LogoutFragment());
        }

        lockNavigationDrawer();
    }

    private void initializeInjector() {
        this.logoutComponent = DaggerLogoutComponent.builder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
    }

    @Override
    protected boolean useDrawerToggle() {
        return true;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    public LogoutComponent getComponent() {
        return logoutComponent;
    }

    @Override
    public void onLogoutSuccess() {
        // Welcome is started before finish, so this screen is removed from the back stack once
        // logout succeeds.
        this.navigator.navigateToWelcome(this);
        this.finish();
    }
}
