package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerGuestComponent;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.view.fragment.AddGuestFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

/**
 * This class is used to create guest user.
 */
public class AddGuestActivity extends BaseActivity implements
        HouseListFragment.HouseAddListener, AddGuestFragment.GuestAddedListener, HasComponent<GuestComponent> {

    private GuestComponent mComponent;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddGuestActivity.class);
    }

    /**
     * This method will call when activity created.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        getSupportActionBar().setTitle(R.string.guest_add);

        // Display initial fragment
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the restored fragment is kept.
            this.addFragment(R.id.fragmentContainer, AddGuestFragment.getInstance());
        }
        lockNavigationDrawer();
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
     * To initialize component.
     */
    private void initializeInjector() {
        this.mComponent = DaggerGuestComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * to get component.
     *
     * @return
     */
    @Override
    public GuestComponent getComponent() {
        return mComponent;
    }

    /**
     * This method will deliver result to activity
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on through the same getInstance() accessor used when the fragment
        // was added.
        AddGuestFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This method will called requested permission result with permission and accepted flag.
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Runtime permission results are only forwarded on API 23 and later.
        if (Build.VERSION.SDK_INT >= 23) {
            AddGuestFragment.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Override method of interface.
     */
    @Override
    public void onUnauthorizedAccess() {
        // Starts the logout chosen by the stored operator flag, then closes this screen.
        navigateToLogout();
        finish();
    }

    /**
     * This method will call when guest get added.
     *
     * @param guest
     */
    @Override
    public void onGuestAdded(Guest guest) {
        // Continues to verification with the new guest's phone and id; finishing keeps this form
        // off the back stack.
        navigator.navigateToGuestVerify(this, guest.getPhone(), guest.getId());
        finish();
    }

    /**
     * This method will call when drop-down item get selected.
     */
    @Override
    public void onClickHouseAdd() {
        // Finishing here means the user does not come back to this form after adding the house.
        navigator.navigateToAddHouse(this);
        finish();
    }
}
