/*
 * Hosts the profile-editing fragment, building the UserComponent it injects from and routing its
 * outcomes: a saved edit goes back, and an unauthorized response logs out. Image picker and
 * permission results reach this activity and are forwarded to the fragment instance returned by
 * getInstance.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerUserComponent;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.EditUserFragment;

/**
 * Screen for editing the current user's profile. The user arrives as a serializable extra and is
 * handed to the fragment through a static field.
 */
public class EditUserActivity extends BaseActivity implements HasComponent<UserComponent>,
        EditUserFragment.UserUpdatedListener {

    private UserComponent mUserComponent;

    /**
     * Public and static, so it keeps the last user read until the next onCreate replaces it; it is
     * null when the intent lacks the extra.
     */
    public static User sUser;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditUserActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Needs to run ahead of super.onCreate, where re-created fragments already ask
        // getComponent for the component.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        // Placed before setContentView, since feature requests are refused once the content is
        // set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.edit_user);

        // Read on every create, before the fragment's view reads it.
        sUser = (User) getIntent().getSerializableExtra(Values.USER_ID);

        // On re-creation the fragment manager has already restored the earlier fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, EditUserFragment.getInstance());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mUserComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public UserComponent getComponent() {
        return mUserComponent;
    }

    /**
     * Hands the image picker's result to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EditUserFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Before API 23 there are no runtime permission requests, so nothing is forwarded there.
        if (Build.VERSION.SDK_INT >= 23) {
            EditUserFragment.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUserUpdated(User user) {
        // The profile screen loads the user again when it resumes.
        this.onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        // Logout starts first, and finishing then keeps back from reopening the profile form.
        this.navigateToLogout();
        this.finish();
    }
}
