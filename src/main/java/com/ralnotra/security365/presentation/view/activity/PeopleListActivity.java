/*
 * Hosts the people list fragment with the PeopleComponent it injects from, and turns its two
 * callbacks into navigation: a tapped person opens the details screen and the add action opens the
 * add-person screen. This screen is not finished in either case, so back returns to the list.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerPeopleComponent;
import com.ralnotra.security365.presentation.internal.di.components.PeopleComponent;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.fragment.PeopleListFragment;

/**
 * Lists the people of the houses and opens the details or add-people screens. This screen does
 * not lock the navigation drawer.
 */
public class PeopleListActivity extends BaseActivity implements
        HasComponent<PeopleComponent>,
        PeopleListFragment.PeopleAddListener,
        PeopleListFragment.PeopleListListener {

    private PeopleComponent mPeopleComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PeopleListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which is where a re-created fragment asks getComponent for
        // its injector.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        // Requested before setContentView, while the window can still accept added features.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.my_people);

        // A restored fragment already exists after re-creation, so a fresh one is added only on
        // first creation.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new PeopleListFragment());
        }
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
    public void onPeopleClicked(PeopleModel peopleModel) {
        // Clears the details screen's static person first, so PeopleDetailsActivity takes the
        // chosen person from the intent rather than an earlier one.
        PeopleDetailsActivity.sPeopleModel = null;
        this.navigator.navigateToPeopleDetails(this, peopleModel);
    }

    @Override
    public void onClickPeopleAdd() {
        // This screen is not finished, so it stays below the add screen in the back stack.
        this.navigator.navigateToAddPeople(this);
    }
}
