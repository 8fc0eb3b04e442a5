package com.ralnotra.security365.presentation.view.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.LayoutRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.AndroidApplication;
import com.ralnotra.security365.presentation.internal.di.components.ApplicationComponent;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.navigation.Navigator;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;
import com.ralnotra.security365.presentation.sync.auth.DummyAccountProvider;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.utils.LocaleHelper;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.LogoutView;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

import javax.inject.Inject;

/**
 * This class is used as base class of all activity classes. It wraps the content view in a navigation drawer.
 */
public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private int selectedNavItemId;

    private DrawerLayout fullLayout;
    private Toolbar toolbar;

    @Inject
    Navigator navigator;

    private ActionBarDrawerToggle drawerToggle;

    protected NavigationView navigationView;

    private TextView textViewUserName, textViewPhoneNumber;
    private CircularImageView imageViewProfile;

    @Inject
    LogoutPresenter mLogoutPresenter;
    @Inject
    OperatorLogoutPresenter mOperatorLogoutPresenter;

    RelativeLayout relativeLayoutProgress;

    private AdView mAdView;

    private PrefManager mPrefManager;

    /**
     * to secure SharedPreferences(*.xml).
     */
    private SecurePreferences mSecurePreferences;

    /**
     * This method will be call as activity get created .
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because setContentView, which subclasses call after super.onCreate,
        // uses the injected presenters.
        getApplicationComponent().inject(this);
        DummyAccountProvider.CreateSyncAccount(this);
        setupLanguage();
        // Must exist before subclasses call setContentView, which reads the auth token from it.
        mSecurePreferences = new SecurePreferences(this, "security365-preference", "com.ralnotra.security365", true);
    }

    /**
     * This method will setup language for view from the saved language preference.
     */
    private void setupLanguage() {

        // Falls back to an empty string when no language has been chosen.
        String LOCALE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("language_preference", "");

        // Runs before subclasses inflate their layouts in setContentView.
        LocaleHelper.setLocale(getApplicationContext(), LOCALE);
    }

    /**
     * Set up view for activity like navigation drawer.
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        // The subclass layout goes into the activity_content frame, and this drawer layout becomes
        // the real content view.
        fullLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout activityContainer = (FrameLayout) fullLayout.findViewById(R.id.activity_content);
        getLayoutInflater().inflate(layoutResID, activityContainer, true);
        super.setContentView(fullLayout);

        mPrefManager = PrefManager.getInstance(this);

        relativeLayoutProgress = (RelativeLayout) findViewById(R.id.relative_layout_progress);

        mAdView = (AdView) findViewById(R.id.adView);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        // Ads and the drawer header are only shown for a logged-in user.
        if (mPrefManager.getBoolean(mPrefManager.sIsLoggedIn)) {
            loadAddView();
            setHeaderView();
        }
        // Subclasses that return false from useToolbar() get no action bar from this toolbar and
        // must not set a title through it.
        if (useToolbar()) {
            setSupportActionBar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        setUpNavView();
        // Both presenters get the same view and token; navigateToLogout hands them again to the
        // one it picks.
        mLogoutPresenter.setView(getLogoutView(), mSecurePreferences.getString("auth_token"),
                LocaleHelper.getLanguage(this));
        mOperatorLogoutPresenter.setView(getLogoutView(), mSecurePreferences.getString("auth_token"),
                LocaleHelper.getLanguage(this));
    }

    /**
     * to locked drawer layout.
     */
    public void lockNavigationDrawer() {
        // fullLayout is only assigned in setContentView, so this must be called after it.
        fullLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * to unLocked drawer layout
     */
    public void unLockNavigationDrawer() {
        fullLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * By default, we should use toolbar for any activity.
     *
     * @return
     */
    protected boolean useToolbar() {
        return true;
    }

    /**
     * This method will loade banner ads when activity get created successfully.
     */
    protected void loadAddView() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Not to show banner ads when activity get created successfully.
     */
    protected void hideAddView() {
        mAdView.setVisibility(View.GONE);
    }

    /**
     * To set drawer layout on application.
     */
    protected void setUpNavView() {
        navigationView.setNavigationItemSelectedListener(this);

        // A drawer toggle and an up arrow are exclusive; the toggle wins when useDrawerToggle() is
        // true.
        if (useDrawerToggle()) {
            drawerToggle = new ActionBarDrawerToggle(this, fullLayout, toolbar,
                    R.string.nav_drawer_opened,
                    R.string.nav_drawer_closed);
            fullLayout.setDrawerListener(drawerToggle);
            drawerToggle.syncState();
        } else if (useToolbar() && getSupportActionBar() != null) {
            // If useDrawerToggle() is false but useToolbar is true
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Operator items are hidden only when a subclass returns true from showOperatorItem() and
        // the operator flag is stored; otherwise only statistics is hidden. Every id here must
        // exist in the menu, since findItem's result is used directly.
        if (showOperatorItem() && mPrefManager.getBoolean(mPrefManager.sIsOperator)) {
            Menu navMenu = navigationView.getMenu();
            navMenu.findItem(R.id.menu_house_list).setVisible(false);
            navMenu.findItem(R.id.menu_my_people).setVisible(false);
            navMenu.findItem(R.id.menu_statistics).setVisible(false);
            navMenu.findItem(R.id.menu_purchase_history).setVisible(false);
            navMenu.findItem(R.id.menu_security_companies).setVisible(false);
            navMenu.findItem(R.id.menu_operator_management).setVisible(false);
            navMenu.findItem(R.id.menu_recharge).setVisible(false);
            navMenu.findItem(R.id.menu_user_profile).setVisible(false);
            navMenu.findItem(R.id.menu_user_settings).setVisible(false);
        } else {
            Menu navMenu = navigationView.getMenu();
            navMenu.findItem(R.id.menu_statistics).setVisible(false);
        }
    }

    /**
     * Subclass can override this method in case it wants to disable drawer toggle functionality.
     *
     * @return True if we should use drawer toggle, and false otherwise.
     */
    protected boolean useDrawerToggle() {
        return true;
    }

    /**
     * Defaults to false, so the operator menu trimming applies only to subclasses that override
     * this.
     */
    protected boolean showOperatorItem() {
        return false;
    }

    /**
     * This method will be called when item get selected.
     *
     * @param menuItem
     * @return
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        fullLayout.closeDrawer(GravityCompat.START);

        selectedNavItemId = menuItem.getItemId();

        // Toggles the check mark instead of always setting it.
        if (menuItem.isChecked()) {
            menuItem.setChecked(false);
        } else {
            menuItem.setChecked(true);
        }

        closeNavDrawer();
        // Drawer selections share the options-menu handling, including its finish rule.
        return onOptionsItemSelected(menuItem);
    }

    /**
     * If drawer is opened , close it or finish activity.
     */
    @Override
    public void onBackPressed() {
        if (isNavDrawerOpen()) {
            closeNavDrawer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * To check navigation drawer is open or close.
     *
     * @return
     */
    protected boolean isNavDrawerOpen() {
        return fullLayout != null && fullLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * To close drawer.
     */
    protected void closeNavDrawer() {
        if (fullLayout != null) {
            fullLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * This method will be called when menu item get selected.
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        // Any screen other than the home screen for the current role finishes first, so the new
        // screen replaces it instead of stacking on it. Logout is excluded so the confirmation
        // dialog still has a host. Home screens are matched by simple class name, so renaming them
        // changes this.
        if (mPrefManager.getBoolean(mPrefManager.sIsOperator)) {
            if (!getClass().getSimpleName().equals("OperatorHomeActivity") && id != R.id.menu_logout) {
                finish();
            }
        } else {
            if (!getClass().getSimpleName().equals("MainActivity") && id != R.id.menu_logout) {
                finish();
            }
        }

        switch (id) {

            case R.id.menu_guest_list:
                navigator.navigateToGuestList(this);
                break;
            case R.id.menu_my_people:
                navigator.navigateToPeopleList(this);
                break;
            case R.id.menu_house_list:
                navigator.navigateToHouseList(this);
                break;
            case R.id.menu_purchase_history:
                navigator.navigateToPurchaseHistories(this);
                break;
            case R.id.menu_security_companies:
                navigator.navigateToSecurityCompanyList(this);
                break;
            case R.id.menu_operator_management:
                // To show operator list
                navigator.navigateToOperatorList(this);
                break;
            case R.id.menu_recharge:
                navigator.navigateToProductList(this);
                break;
            case R.id.menu_user_profile:
                navigator.navigateToUserProfile(this);
                break;
            case R.id.menu_user_settings:
                navigator.navigateToSettings(this);
                break;
            case R.id.menu_about:
                navigator.navigateToAbout(this);
                break;
            case R.id.menu_logout:
                showDialog();
                break;
            default:
                // Unlisted ids, such as the toolbar's home button, go to the platform handling;
                // non-home screens have already called finish() above.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * To show logout confirmation dialog.
     */
    private void showDialog() {

        DialogButtonClickListener mPositiveClick = new DialogButtonClickListener() {
            @Override
            public void onButtonClick() {
                // Logout starts only after the user confirms.
                navigateToLogout();
            }
        };

        DialogUtils confirmDialog = new DialogUtils(this, StringUtils.getStringResourceById(this, R.string.logout_confirmation), mPositiveClick);
        confirmDialog.show();
    }

    /**
     * Logs out through the operator logout presenter if the user is an operator,
     * otherwise through the ordinary logout presenter.
     */
    protected void navigateToLogout() {
        // The presenters are app-wide, so the screen that logs out hands them its view and token.
        if (mPrefManager.getBoolean(mPrefManager.sIsOperator)) {
            mOperatorLogoutPresenter.setView(getLogoutView(), mSecurePreferences.getString("auth_token"),
                    LocaleHelper.getLanguage(this));
            mOperatorLogoutPresenter.initialize();
        } else {
            mLogoutPresenter.setView(getLogoutView(), mSecurePreferences.getString("auth_token"),
                    LocaleHelper.getLanguage(this));
            mLogoutPresenter.initialize();
        }
    }

    /**
     * Adds a {@link Fragment} to this activity's layout.
     *
     * @param containerViewId The container view to where we will add the fragment.
     * @param fragment        The fragment to be added.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        // Uses the platform FragmentManager; commit() is asynchronous, so the fragment is attached
        // later on the main thread.
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Get the Main Application component
     *
     * @return
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     *
     * @return
     */
    protected ActivityModule getActivityModule() {
        // Builds a new module on every call.
        return new ActivityModule(this);
    }

    /**
     * Fills the first drawer header from stored profile values; called only for logged-in users.
     * Operators see no phone number.
     */
    protected void setHeaderView() {
        View headerLayout = navigationView.getHeaderView(0); // 0-index header
        textViewUserName = (TextView) headerLayout.findViewById(R.id.text_view_user_name);
        textViewPhoneNumber = (TextView) headerLayout.findViewById(R.id.text_view_phone_number);
        textViewUserName.setText(mPrefManager.getString("userName"));

        if (!mPrefManager.getBoolean(mPrefManager.sIsOperator)) {
            textViewPhoneNumber.setText(mPrefManager.getString("userPhone"));
        } else {
            textViewPhoneNumber.setVisibility(View.GONE);
        }
        imageViewProfile = (CircularImageView) headerLayout.findViewById(R.id.profile_image);
        // The image is loaded only when a URL is stored; the placeholder shows while it loads.
        if (mPrefManager.getString("userProfileImageUrl") != null) {
            Glide.with(this)
                    .load(mPrefManager.getString("userProfileImageUrl"))
                    .fallback(R.mipmap.ic_user_placeholder)
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .into(imageViewProfile);
        }
    }

    /**
     * This method will be called when activity get paused and ads will be pause.
     */
    @Override
    protected void onPause() {
        // mAdView is only assigned in setContentView, so it can be null if that never ran. Ads
        // pause before super.onPause, resume after super.onResume and are destroyed before
        // super.onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * This method will be called when activity get resume and ads will also be resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * This method will be called when activity get destroyed and banner ads will be destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Logout view from ordinary user.
     *
     * @return
     */

    private LogoutView getLogoutView() {
        return new LogoutView() {
            @Override
            public void onLogoutSuccess(BaseResponse baseResponse) {
                // Both 200 and 203 count as a completed logout: the session is cleared, the
                // welcome screen opens and this screen closes. A null response or any other status
                // leaves the user logged in on this screen.
                if (baseResponse != null) {
                    if (baseResponse.getStatusCode() == 200) {
                        clearPreference();
                        navigator.navigateToWelcome(BaseActivity.this);
                        finish();
                    } else if (baseResponse.getStatusCode() == 203) {
                        clearPreference();
                        navigator.navigateToWelcome(BaseActivity.this);
                        finish();
                    }
                }
            }

            @Override
            public void showLoading() {
                // relativeLayoutProgress comes from the base layout, so these need setContentView
                // to have run.
                relativeLayoutProgress.setVisibility(View.VISIBLE);
                setProgressBarIndeterminateVisibility(true);
            }

            @Override
            public void hideLoading() {
                relativeLayoutProgress.setVisibility(View.GONE);
                setProgressBarIndeterminateVisibility(false);
            }

            // Retry and error states are not shown for logout.
            @Override
            public void showRetry() {

            }

            @Override
            public void hideRetry() {

            }

            @Override
            public void showError(String message) {

            }

            @Override
            public Context context() {
                return getApplicationContext();
            }
        };
    }

    /**
     * Resets the login flags and clears the secure preferences.
     */
    private void clearPreference() {
        // Clearing both flags makes the next screen's setContentView skip the ads, the header and
        // the operator menu trimming.
        if (mPrefManager != null) {
            mPrefManager.putBoolean(mPrefManager.sIsLoggedIn, false);
            mPrefManager.putBoolean(mPrefManager.sIsOperator, false);
        }
        if (mSecurePreferences != null) {
            // Clearing the secure preferences also removes the stored auth token.
            mSecurePreferences.clear();
        }
    }
}
