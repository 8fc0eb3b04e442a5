/*
 * Shows one guest through a GuestDetailsFragment and takes that fragment's update, delete, verify
 * and exit callbacks. The guest comes from the static sGuestModel; onCreate fills it from the
 * intent extra under Values.GUEST_ID only when it is still null. GuestListActivity clears it
 * before each launch, so a normal launch reads the intent. As elsewhere, the DI component is built
 * before super.onCreate, and the fragment is added only on a fresh start. Verification is routed
 * through the navigator with the guest's phone and id.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerGuestComponent;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.GuestDetailsFragment;

public class GuestDetailsActivity extends BaseActivity implements
        HasComponent<GuestComponent>,
        GuestDetailsFragment.GuestUpdateListener,
        GuestDetailsFragment.GuestDeleteListener,
        GuestDetailsFragment.GuestVerifyListener,
        GuestDetailsFragment.GuestExitListener {

    /**
     * Static guest shown by this screen, shared with GuestListActivity, which nulls it before
     * navigating here. A value already set when onCreate runs wins over the intent extra.
     */
    public static Guest sGuestModel;

    private GuestComponent mGuestComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GuestDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Building the component before super.onCreate lets restored fragments reach it through
        // getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.guest_details);

        // The intent is consulted only when the static is empty, so a guest kept from an earlier
        // instance survives re-creation, for example after rotation.
        if (sGuestModel == null) {
            sGuestModel = (Guest) getIntent().getSerializableExtra(Values.GUEST_ID);
        }

        // The fragment is added only on first creation; a restored one is reused.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new GuestDetailsFragment());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mGuestComponent = DaggerGuestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public GuestComponent getComponent() {
        return mGuestComponent;
    }

    @Override
    public void onUnauthorizedAccess() {
    }

    @Override
    public void onGuestDeleted() {
    }

    @Override
    public void onClickGuestUpdate(Guest guestModel) {
    }

    /**
     * Only the phone number and id are passed on, not the whole Guest object; guestModel must be
     * non-null here.
     */
    @Override
    public void onClickVerify(Guest guestModel) {
        this.navigator.navigateToGuestVerify(this, guestModel.getPhone(), guestModel.getId());
    }

    @Override
    public void onClickExit(Guest guestModel) {
    }
}
