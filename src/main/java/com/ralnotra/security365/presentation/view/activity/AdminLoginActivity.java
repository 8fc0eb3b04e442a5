package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.AdminLoginComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerAdminLoginComponent;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.view.fragment.AdminLoginFragment;

/**
 * This class is login activity for admin user.
 */
public class AdminLoginActivity extends BaseActivity implements HasComponent<AdminLoginComponent>,
        AdminLoginFragment.LoginSuccessListener, AdminLoginFragment.VerifyUserListener {

    private AdminLoginComponent mAdminLoginComponent;

    private PrefManager mPrefManager;

    /**
     * Gets class instance.
     *
     * @param context
     * @return
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AdminLoginActivity.class);
    }

    /**
     * This method will called as when activity created.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // No title is set because useToolbar() returns false and the toolbar is not installed as
        // action bar.
        setContentView(R.layout.activity_layout);

        mPrefManager = PrefManager.getInstance(this);

        // Display the initial fragment
        if (savedInstanceState == null) {
            this.addFragment(R.id.fragmentContainer, new AdminLoginFragment());
        }
        lockNavigationDrawer();
    }

    /**
     * Because useToolbar() is also false, neither a drawer toggle nor an up arrow is set up.
     */
    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    /**
     * We have to hide toolbar for this login activity
     *
     * @return
     */
    @Override
    protected boolean useToolbar() {
        return false;
    }


    /**
     * to initialize componet.
     */
    private void initializeInjector() {
        this.mAdminLoginComponent = DaggerAdminLoginComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Implemented methid of HasComponent
     *
     * @return
     */
    @Override
    public AdminLoginComponent getComponent() {
        return mAdminLoginComponent;
    }

    /**
     * This method will be called when user will login successfully.as admin
     */
    @Override
    public void onLoginSuccess() {
        // Set before navigating, so the next screen's setContentView sees the flag and shows the
        // ads and drawer header.
        mPrefManager.putBoolean(PrefManager.sIsLoggedIn,true);
        navigator.navigateToMain(this);
    }

    /**
     * This method will be called when registration will not complete.
     *
     * @param phoneNumber
     */
    @Override
    public void onIncompleteRegistration(String phoneNumber) {
        // Sends the user to verification with the phone number of the unfinished registration.
        navigator.navigateToUserVerification(this, phoneNumber);
    }
}
