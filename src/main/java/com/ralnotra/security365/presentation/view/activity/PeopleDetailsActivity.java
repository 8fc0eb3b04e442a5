/*
 * Shows the details of one person, held in the static sPeopleModel. The model is taken from the
 * launching intent only when the static field is empty, so code that opens this screen for another
 * person must reset the field first. Fragment callbacks lead to the update and verify screens, go
 * back after a deletion, and log out on unauthorized access. Permission results are forwarded to
 * the fragment.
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
import com.ralnotra.security365.presentation.view.fragment.PeopleDetailsFragment;

public class PeopleDetailsActivity extends BaseActivity implements
        HasComponent<PeopleComponent>,
        PeopleDetailsFragment.PeopleUpdateListener,
        PeopleDetailsFragment.PeopleDeleteListener,
        PeopleDetailsFragment.PeopleVerifyListener {

    private PeopleComponent mPeopleComponent;

    /**
     * Static, so it is shared across instances and outlives this activity; it is filled from the
     * intent only when null.
     */
    public static PeopleModel sPeopleModel;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PeopleDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.people_details);

        // A value that is already set, for example by a previous visit, wins over the intent extra
        // Values.PEOPLE_DETAILS_ID.
        if (sPeopleModel == null) {
            sPeopleModel = (PeopleModel) getIntent().
                    getSerializableExtra(Values.PEOPLE_DETAILS_ID);
        }
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, PeopleDetailsFragment.getInstance());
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

    @Override
    public void onUnauthorizedAccess() {
        navigateToLogout();
        // finish removes this screen so it is not left in the back stack after the logout
        // navigation.
        finish();
    }

    @Override
    public void onClickPeopleUpdate(PeopleModel peopleModel) {
        this.navigator.navigateToPeopleUpdate(this, peopleModel);
    }

    @Override
    public void onPeopleDeleted() {
        onBackPressed();
    }

    @Override
    public void onClickVerify(PeopleModel people) {
        // Passes only the person's phone and id to the verify screen, not the whole model.
        this.navigator.navigateToPeopleVerify(this, people.getPhone(), people.getId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded only on API 23 and above, where runtime permissions exist; the fragment is
        // reached through PeopleDetailsFragment.getInstance() rather than through the fragment
        // manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PeopleDetailsFragment.getInstance().onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }
}
