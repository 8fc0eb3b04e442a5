/*
 * Shows the user profile screen. On first creation it places a UserProfileFragment in the
 * container, and that fragment calls back through the two listener methods. The Dagger
 * UserComponent is built once per activity instance and handed to the fragment through
 * getComponent. When the fragment reports a load, onUserLoaded copies the stored name and image
 * URL from PrefManager into the navigation drawer header, so it relies on onCreate having set
 * mPrefManager first.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerUserComponent;
import com.ralnotra.security365.presentation.internal.di.components.UserComponent;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.view.fragment.UserProfileFragment;

public class UserProfileActivity extends BaseActivity implements HasComponent<UserComponent>,
        UserProfileFragment.UserUpdateListener, UserProfileFragment.UserLoadListener {

    private UserComponent mUserComponent;
    private PrefManager mPrefManager;

    private CircularImageView imageViewProfile;
    private TextView textViewUserName;

    public static Intent getCallingIntent(Context context){
        return new Intent(context, UserProfileActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which creates the fragments restored from saved state, so
        // getComponent() is set when the fragment asks for it.
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects a
        // feature request once content has been set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.user_profile);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new UserProfileFragment());
        }

        unLockNavigationDrawer();
        mPrefManager = PrefManager.getInstance(this);

    }

    @Override
    protected boolean useDrawerToggle() {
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
    public void onClickUserUpdate(User userModel) {
        navigator.navigateToUserUpdate(this, userModel);
    }

    /**
     * The header views are looked up again on every call from header 0 of the drawer, and the
     * fields are overwritten each time. If the stored URL is null, the image view keeps whatever
     * it showed before; otherwise Glide shows the placeholder until the image arrives.
     */
    @Override
    public void onUserLoaded() {
        View headerLayout = navigationView.getHeaderView(0);
        textViewUserName = (TextView) headerLayout.findViewById(R.id.text_view_user_name);
        imageViewProfile = (CircularImageView)headerLayout.findViewById(R.id.profile_image);
        textViewUserName.setText(mPrefManager.getString("userName"));
        if (mPrefManager.getString("userProfileImageUrl") != null){
            Glide.with(this).load(mPrefManager.getString("userProfileImageUrl"))
                    .fallback(R.mipmap.ic_user_placeholder)
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .into(imageViewProfile);
        }
    }
}
