/*
 * Hosts the edit-person fragment, building the PeopleComponent it injects from and routing its
 * outcomes: a saved edit goes back to the details screen, an unauthorized response logs out, and
 * the house spinner's add action opens the add-house screen. Image picker and permission results
 * are forwarded to the fragment instance returned by getInstance.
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
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

/**
 * Screen for editing one person. The person arrives as a serializable extra and is handed to the
 * fragment through a static field. It also handles the add-house action of the house spinner.
 */
public class EditPeopleActivity extends BaseActivity implements
        HouseListFragment.HouseAddListener,
        HasComponent<PeopleComponent>,
        EditPeopleFragment.PeopleUpdatedListener {

    private PeopleComponent mPeopleComponent;

    /**
     * Public and static, so it keeps the last person read until the next onCreate overwrites it;
     * it is null when the intent has no such extra.
     */
    public static PeopleModel sPeopleModelToUpdate;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditPeopleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate, because fragments re-created there fetch the component
        // through getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        // Has to precede setContentView, after which the window no longer accepts feature
        // requests.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.edit_people);

        // Read on every create, before the fragment's view reads it.
        sPeopleModelToUpdate = (PeopleModel) getIntent().getSerializableExtra(Values.PEOPLE_ID);

        // After re-creation the restored fragment is already in the container, and adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, EditPeopleFragment.getInstance());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mPeopleComponent = DaggerPeopleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public PeopleComponent getComponent() {
        return mPeopleComponent;
    }

    /**
     * Hands the image picker's result to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EditPeopleFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Runtime permissions start at API 23, so older versions never forward the result.
        if (Build.VERSION.SDK_INT >= 23) {
            EditPeopleFragment.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPeopleUpdated(PeopleModel peopleModel) {
        // The details screen shows the edited person when it is returned to.
        PeopleDetailsActivity.sPeopleModel = peopleModel;
        // Leaves this screen the same way the back key does.
        this.onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        // Logout is started before this screen finishes, so back cannot return to the edit form.
        this.navigateToLogout();
        this.finish();
    }

    @Override
    public void onClickHouseAdd() {
        // Finishing discards the edit in progress while the house is added.
        this.navigator.navigateToAddHouse(this);
        this.finish();
    }
}
