/*
 * Home screen that hosts a DashboardFragment and fills the navigation drawer header with the
 * user's details. onCreate builds a user DI component before super.onCreate, adds the dashboard
 * only on a fresh start, keeps a PrefManager, and unlocks the drawer. When the dashboard reports
 * the user loaded, onUserLoaded reads name, phone and profile image URL from preferences into the
 * header views. Dashboard clicks are routed to the add-people and add-guest screens, and the Back
 * key sends the whole task to the background instead of closing this screen.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerUserComponent;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.view.fragment.DashboardFragment;

public class MainActivity extends BaseActivity implements HasComponent<UserComponent>, DashboardFragment.OnClickRegisterGuest, DashboardFragment.UserLoadListener, DashboardFragment.OnClickRegisterPeople {

    private UserComponent mUserComponent;

    /**
     * These header views are looked up afresh on every onUserLoaded call, not in onCreate.
     */
    private TextView textViewUserName;
    private TextView textViewPhoneNumber;
    private CircularImageView imageViewProfile;
    private PrefManager mPrefManager;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate so a dashboard restored there can already
        // reach it through getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.home);

        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new DashboardFragment());
        }


        // Obtained after the fragment is added but before any onUserLoaded callback reads the
        // name, phone and image preferences from it.
        mPrefManager = PrefManager.getInstance(this);

        unLockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return true;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task behind other apps instead of finishing, so this home screen
        // stays alive. The key is consumed by returning true below, and every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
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


    @Override
    public void onUserLoaded() {
        // The drawer is unlocked again here, as well as in onCreate, once user data is available.
        unLockNavigationDrawer();

        // Index 0 is the first header view of the navigation drawer, which holds the name, phone
        // and image views.
        View headerLayout = navigationView.getHeaderView(0);

        textViewUserName = (TextView) headerLayout.findViewById(R.id.text_view_user_name);
        textViewPhoneNumber = (TextView) headerLayout.findViewById(R.id.text_view_phone_number);
        imageViewProfile = (CircularImageView) headerLayout.findViewById(R.id.profile_image);

        textViewUserName.setText(mPrefManager.getString("userName"));
        textViewPhoneNumber.setText(mPrefManager.getString("userPhone"));

        // The image is loaded only when a URL is stored. Glide shows the placeholder until the
        // download completes, and a missing URL leaves the view as it is.
        if (mPrefManager.getString("userProfileImageUrl") != null)
            Glide.with(this).load(mPrefManager.getString("userProfileImageUrl"))
                    .placeholder(R.mipmap.ic_user_placeholder).into(imageViewProfile);
    }

    @Override
    public void onUnauthorizedAccess() {
        this.navigateToLogout();
    }

    @Override
    public void onRegisterPeople() {
        this.navigator.navigateToAddPeople(this);
    }

    @Override
    public void onRegisterGuest() {
        this.navigator.navigateToAddGuest(this);
    }
}
