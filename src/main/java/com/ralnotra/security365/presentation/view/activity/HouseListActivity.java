/*
 * Lists houses through a HouseListFragment and routes its add and click callbacks to the
 * navigator. The house DI component is built before super.onCreate so restored fragments can reach
 * it, and the fragment is added only on a fresh start. Opening a house first clears
 * HouseDetailsActivity.sHouseModel so the details screen reads the house passed with the
 * navigation intent. This screen stays open beneath the screens it starts.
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
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

public class HouseListActivity extends BaseActivity
        implements HasComponent<HouseComponent>,
            HouseListFragment.HouseAddListener,
            HouseListFragment.HouseListListener {

    private HouseComponent houseComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which re-creates saved fragments that may ask getComponent
        // for it.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.house_list);

        // Only a fresh start adds the fragment; after rotation the restored one is kept.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new HouseListFragment());
        }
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
    public void onClickHouseAdd() {
        this.navigator.navigateToAddHouse(this);
    }

    @Override
    public void onHouseClicked(HouseModel houseModel) {
        // HouseDetailsActivity falls back to the intent only when this static is null, so clearing
        // it stops a previously viewed house from being shown.
        HouseDetailsActivity.sHouseModel = null;
        this.navigator.navigateToHouseDetails(this, houseModel);
    }
}
