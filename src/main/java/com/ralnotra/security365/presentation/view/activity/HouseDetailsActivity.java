/*
 * Shows one house through a HouseDetailsFragment and routes its delete, update and unauthorized
 * callbacks. The house comes from the static sHouseModel, which onCreate fills from the intent
 * extra under Values.HOUSE_DETAILS_ID only when it is null. HouseListActivity nulls it before each
 * launch, and EditHouseActivity overwrites it after a save, so the static links the list, details
 * and edit screens. The DI component is built before super.onCreate, and the fragment is added
 * only on a fresh start.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerHouseComponent;
import com.ralnotra.security365.presentation.internal.di.components.HouseComponent;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.HouseDetailsFragment;

public class HouseDetailsActivity extends BaseActivity
        implements HasComponent<HouseComponent>,
            HouseDetailsFragment.HouseDeleteListener,
            HouseDetailsFragment.HouseUpdateListener {

    public static final int EDIT_HOUSE_REQUEST = 0;

    /**
     * Static house shared across screens: HouseListActivity clears it before launching this
     * screen, and EditHouseActivity writes the saved house here before returning.
     */
    public static HouseModel sHouseModel;

    private HouseComponent houseComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component has to exist before super.onCreate restores fragments that may call
        // getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.house_details);

        // The intent is read only when no house is held; a non-null value already set, such as
        // after an edit, takes priority.
        if (sHouseModel == null) {
            sHouseModel = (HouseModel) getIntent().getSerializableExtra(Values.HOUSE_DETAILS_ID);
        }

        // The fragment is added only on first creation, so a restored fragment is not duplicated.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new HouseDetailsFragment());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.houseComponent = DaggerHouseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public HouseComponent getComponent() {
        return houseComponent;
    }

    @Override
    public void onHouseDeleted() {
        // After a delete, this screen simply goes back to whatever launched it.
        this.onBackPressed();
    }

    @Override
    public void onClickHouseUpdate(HouseModel houseModel) {
        this.navigator.navigateToHouseUpdate(this, houseModel);
    }

    @Override
    public void onUnauthorizedAccess() {
        this.navigateToLogout();
        this.finish();
    }
}
