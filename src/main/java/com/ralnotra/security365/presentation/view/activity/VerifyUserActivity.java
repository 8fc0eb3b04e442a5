/*
 * Verifies a newly registered user. On first creation it adds a VerifyUserFragment, supplies a
 * UserComponent through getComponent, and on success moves to the admin login screen. The phone
 * number from the launching intent is kept in the public static sPhoneNumber rather than passed to
 * the fragment, so readers reach it through the class.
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
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.VerifyUserFragment;

public class VerifyUserActivity extends BaseActivity implements HasComponent<UserComponent>
        , VerifyUserFragment.UserVerificationListener {

    private UserComponent mRegistrationComponent;

    /**
     * Shared by every instance and overwritten on each onCreate, including recreations; it is null
     * when the intent carries no USER_PHONE_ID extra.
     */
    public static String sPhoneNumber;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VerifyUserActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which may recreate the saved fragment that asks for this
        // component.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new VerifyUserFragment());
        }

        sPhoneNumber = getIntent().getStringExtra(Values.USER_PHONE_ID);
        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return true;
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

    @Override
    public void onVerificationComplete() {
        navigator.navigateToAdminLogin(this);
    }
}
