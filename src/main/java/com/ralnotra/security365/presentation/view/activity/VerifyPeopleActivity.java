/*
 * Verifies a person record. onCreate reads the phone number and people id from the launching
 * intent and hands both to a new VerifyPeopleFragment, which reports through
 * PeopleVerificationListener. onVerificationComplete returns to the previous screen through back
 * handling, and onUnauthorizedAccess logs out and finishes. The PeopleComponent is created per
 * activity instance and exposed to the fragment by getComponent.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerPeopleComponent;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.VerifyPeopleFragment;

public class VerifyPeopleActivity extends BaseActivity implements HasComponent<PeopleComponent>,
        VerifyPeopleFragment.PeopleVerificationListener {

    public String mPhoneNumber;
    private PeopleComponent mPeopleComponent;
    private int mPeopleId;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VerifyPeopleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built ahead of super.onCreate because a fragment restored by that call may request the
        // component immediately.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        mPhoneNumber = getIntent().getStringExtra(Values.USER_PHONE_ID);
        // An absent PEOPLE_ID gives 0, and an absent USER_PHONE_ID gives a null phone number; both
        // go to the fragment as read.
        mPeopleId = getIntent().getIntExtra(Values.PEOPLE_ID, 0);
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new VerifyPeopleFragment(mPhoneNumber,mPeopleId));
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
        this.mPeopleComponent = DaggerPeopleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override public PeopleComponent getComponent() {
        return mPeopleComponent;
    }

    @Override
    public void onVerificationComplete() {
        // Uses the normal back path, so whatever preceded this screen is shown again.
        onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        navigateToLogout();
        finish();
    }
}
