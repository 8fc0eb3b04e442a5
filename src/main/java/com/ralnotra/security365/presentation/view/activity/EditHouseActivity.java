/*
 * Hosts an EditHouseFragment that edits one house, then hands the saved result back to the details
 * screen. onCreate builds a house DI component first, copies the house to edit from the launching
 * intent into the static sHouseToUpdate, and adds the fragment only on a fresh start. When the
 * fragment reports a saved house, the activity writes it into HouseDetailsActivity.sHouseModel and
 * goes back. An unauthorized report sends the user to logout and closes this screen.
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
import com.ralnotra.security365.presentation.view.fragment.EditHouseFragment;

public class EditHouseActivity extends BaseActivity
        implements HasComponent<HouseComponent>, EditHouseFragment.HouseUpdatedListener {

    private HouseComponent mHouseComponent;

    /**
     * Static slot shared with the fragment side, holding the house under edit. It is overwritten
     * on every onCreate, so it reflects the latest launch, and it is null if the extra is absent.
     */
    public static HouseModel sHouseToUpdate;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditHouseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, which re-creates any saved fragments, so a
        // restored fragment calling getComponent does not get null.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.edit_house);

        sHouseToUpdate = (HouseModel) getIntent().getSerializableExtra("house_id");

        // The fragment is added only on first creation; after a configuration change the restored
        // fragment is reused, so no duplicate is stacked in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new EditHouseFragment());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mHouseComponent = DaggerHouseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public HouseComponent getComponent() {
        return mHouseComponent;
    }

    @Override
    public void onHouseUpdated(HouseModel houseModel) {
        // The details screen's static model is replaced before going back, so that screen sees the
        // edited house rather than the copy it opened with.
        HouseDetailsActivity.sHouseModel = houseModel;
        this.onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        // Logout is started before finish so this screen is not left on the back stack behind the
        // logout screen.
        this.navigateToLogout();
        this.finish();
    }
}
