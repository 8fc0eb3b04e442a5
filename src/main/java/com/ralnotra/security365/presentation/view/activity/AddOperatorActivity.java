package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerOperatorComponent;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.view.fragment.AddOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

/**
 * This class is used to add operator.
 **/
public class AddOperatorActivity extends BaseActivity implements HouseListFragment.HouseAddListener,
        HasComponent<OperatorComponent>,AddOperatorFragment.OperatorAddedListener {

    private OperatorComponent mOperatorComponent;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddOperatorActivity.class);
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
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        getSupportActionBar().setTitle(R.string.add_operator);

        // Display the initial fragment
        if (savedInstanceState == null) {
            // Only on first creation; after recreation the restored fragment is kept.
            this.addFragment(R.id.fragmentContainer, new AddOperatorFragment());
        }
       // Needs the drawer layout built in setContentView, so it must come after it.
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
     * To initialize components.
     */
    private void initializeInjector() {
        this.mOperatorComponent = DaggerOperatorComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Implemented method of HasComponent class.
     *
     * @return
     */
    @Override
    public OperatorComponent getComponent() {
        return mOperatorComponent;
    }

    /**
     * This method will call when operator get added successfully.
     */
    @Override
    public void onOperatorAdded() {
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
