package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerHouseComponent;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.view.fragment.AddHouseFragment;

/**
 * This class is used to add house.
 */
public class AddHouseActivity extends BaseActivity implements HasComponent<HouseComponent>,
        AddHouseFragment.HouseAddedListener {

    private HouseComponent mHouseComponent;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddHouseActivity.class);
    }

    /**
     * This method will be called when activity created.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        getSupportActionBar().setTitle(R.string.add_house);

        // Display the initial fragment
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the restored fragment is kept.
            this.addFragment(R.id.fragmentContainer, new AddHouseFragment());
        }
        lockNavigationDrawer();
    }

    /**
     * No drawer toggle here, so BaseActivity shows the up arrow instead.
     */
    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    /**
     * To initialize components.
     */
    private void initializeInjector() {
        this.mHouseComponent = DaggerHouseComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Implemented method of HasComponent class.
     *
     * @return
     */
    @Override
    public HouseComponent getComponent() {
        return mHouseComponent;
    }

    /**
     * This method will call when house get added successfully.
     */
    @Override
    public void onHouseAdded() {
        // Goes through BaseActivity.onBackPressed; with the drawer locked closed this leaves the
        // screen.
        onBackPressed();
    }

    /**
     * override method of interface.
     */
    @Override
    public void onUnauthorizedAccess() {
        // Starts the logout chosen by the stored operator flag, then closes this screen.
        navigateToLogout();
        finish();
    }
}
