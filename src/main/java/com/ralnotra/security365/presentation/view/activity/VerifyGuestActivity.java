/*
 * Verifies a guest. The phone number and guest id arrive as intent extras, are read in onCreate
 * and passed into a VerifyGuestFragment, which reports back through GuestVerificationListener.
 * Success pops back to the previous screen, while an unauthorized result logs out and closes this
 * activity. A GuestComponent is built per instance for the fragment to fetch through getComponent.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerGuestComponent;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.VerifyGuestFragment;

public class VerifyGuestActivity extends BaseActivity implements HasComponent<GuestComponent>,
        VerifyGuestFragment.GuestVerificationListener {

    public String mPhoneNumber;
    private GuestComponent mGuestComponent;
    private int mGuestId;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VerifyGuestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before super.onCreate, since that call can recreate the saved
        // fragment, which then asks for the component.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        mPhoneNumber = getIntent().getStringExtra(Values.USER_PHONE_ID);
        // A missing GUEST_ID extra yields 0, and a missing phone extra leaves mPhoneNumber null.
        mGuestId = getIntent().getIntExtra(Values.GUEST_ID, 0);
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new VerifyGuestFragment(mPhoneNumber, mGuestId));
        }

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
        this.mGuestComponent = DaggerGuestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override public GuestComponent getComponent() {
        return mGuestComponent;
    }

    @Override
    public void onVerificationComplete() {
        onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        // finish() removes this screen so that back cannot return to it after logout.
        navigateToLogout();
        finish();
    }
}
