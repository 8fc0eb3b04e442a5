/*
 * Lists guests through a GuestListFragment and routes its clicks to other screens. The guest DI
 * component is built before super.onCreate so restored fragments can reach it, and the fragment is
 * added only on a fresh start. Opening a guest first clears GuestDetailsActivity.sGuestModel so
 * the details screen loads the guest passed with the navigation intent. This screen does not lock
 * the navigation drawer.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerGuestComponent;
import com.ralnotra.security365.presentation.internal.di.components.GuestComponent;
import com.ralnotra.security365.presentation.view.fragment.GuestListFragment;

public class GuestListActivity extends BaseActivity implements
        HasComponent<GuestComponent>,
        GuestListFragment.GuestAddListener,
        GuestListFragment.GuestListListener {

    private GuestComponent guestComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GuestListActivity.class);
    }

    @Override
    protected void onCreate(Bundle state) {
        // Built before super.onCreate, which re-creates saved fragments that may call
        // getComponent.
        initializeInjector();
        super.onCreate(state);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.guest_list);

        // The fragment is added only when state is null, so rotation does not add a second list.
        if (state == null) {
            addFragment(R.id.fragmentContainer, new GuestListFragment());
        }
    }

    /**
     * Overrides the BaseActivity hook with true, opting this screen into the operator item.
     */
    @Override
    protected boolean showOperatorItem() {
        return true;
    }

    private void initializeInjector() {
        guestComponent = DaggerGuestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public GuestComponent getComponent() {
        return guestComponent;
    }

    @Override
    public void onGuestClicked(Guest guestModel) {
        // The static is cleared because GuestDetailsActivity reads the intent only when the static
        // is null; without this, the previously viewed guest would be shown.
        GuestDetailsActivity.sGuestModel = null;
        this.navigator.navigateToGuestDetails(this, guestModel);
    }

    @Override
    public void onClickGuestAdd() {
        this.navigator.navigateToAddGuest(this);
    }

}
