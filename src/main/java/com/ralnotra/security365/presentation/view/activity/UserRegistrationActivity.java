/*
 * Hosts the registration form. On first creation it adds a UserRegistrationFragment and supplies
 * it a UserComponent built from the application component and this activity's module. When the
 * fragment reports success with a phone number, that number is forwarded through the navigator to
 * the verification screen. The drawer is locked, and both the toolbar and the drawer toggle are
 * turned off.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerUserComponent;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.view.fragment.UserRegistrationFragment;

public class UserRegistrationActivity extends BaseActivity implements HasComponent<UserComponent>
        , UserRegistrationFragment.UserRegistrationListener {

    private UserComponent mRegistrationComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, UserRegistrationActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which creates the fragments restored from saved state, so
        // getComponent() is set when the fragment asks for it.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        // Only the first creation adds the fragment; after recreation the restored one is reused,
        // which avoids a duplicate.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new UserRegistrationFragment());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    private void initializeInjector() {
        this.mRegistrationComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override public UserComponent getComponent() {
        return this.mRegistrationComponent;
    }

    /**
     * The phone number is passed on unchanged; this class keeps no copy of it.
     */
    @Override
    public void onRegistrationComplete(String phoneNumber) {
        navigator.navigateToUserVerification(this, phoneNumber)  ;
    }
}
