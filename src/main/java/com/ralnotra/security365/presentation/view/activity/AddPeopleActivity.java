/*
 * Hosts the add-person fragment, building the PeopleComponent it injects from, and routes its
 * outcomes: a saved person goes on to verification, the house spinner's add action opens the
 * add-house screen, and an unauthorized response logs out. Image picker and permission results are
 * forwarded to the fragment instance returned by getInstance. Each of these navigations also
 * finishes this screen.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerPeopleComponent;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

/**
 * This class is used to add a person to a house.
 */
public class AddPeopleActivity extends BaseActivity implements
        HouseListFragment.HouseAddListener, AddPeopleFragment.PeopleAddedListener, HasComponent<PeopleComponent> {

    private PeopleComponent mComponent;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AddPeopleActivity.class);
    }

    /**
     * This method will call when activity created.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, since fragments re-created there look up the component
        // through getComponent while they are being created.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window refuses feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);

        getSupportActionBar().setTitle(R.string.add_people);

        // On re-creation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, AddPeopleFragment.getInstance());
        }
        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mComponent = DaggerPeopleComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public PeopleComponent getComponent() {
        return mComponent;
    }

    /**
     * Hands the image picker's result to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AddPeopleFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Runtime permission requests exist only from API 23, so only those versions forward the
        // result.
        if (Build.VERSION.SDK_INT >= 23) {
            AddPeopleFragment.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUnauthorizedAccess() {
        // Logout is started before finishing, so back does not return to this form.
        navigateToLogout();
        finish();
    }

    /**
     * Continues to the verification of the new person, as adding a guest does.
     *
     * @param newPeopleModel
     */
    @Override
    public void onPeopleAdded(PeopleModel newPeopleModel) {
        // Passes the new person's phone number and id; finishing removes the add form from the
        // back stack.
        navigator.navigateToPeopleVerify(this, newPeopleModel.getPhone(), newPeopleModel.getId());
        finish();
    }

    @Override
    public void onClickHouseAdd() {
        // Finishing discards this form, so whatever was entered is not kept while the house is
        // added.
        navigator.navigateToAddHouse(this);
        finish();
    }
}
