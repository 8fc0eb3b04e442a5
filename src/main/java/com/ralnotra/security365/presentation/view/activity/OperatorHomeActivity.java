/*
 * Hosts the operator's home screen: it builds an OperatorComponent for the dashboard fragment to
 * inject from, adds that fragment on a fresh start, and reacts to the fragment's callbacks. When
 * the fragment reports that the operator has loaded, the drawer header is filled with the user
 * name from PrefManager. An unauthorized callback logs out, and a register-guest click opens the
 * add-guest screen through the navigator. Back presses send the whole task to the background
 * instead of closing the screen.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerOperatorComponent;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.view.fragment.OperatorDashboardFragment;

public class OperatorHomeActivity extends BaseActivity implements
        HasComponent<OperatorComponent>,
        OperatorDashboardFragment.OperatorLoadListener,
        OperatorDashboardFragment.OnClickRegisterGuest {

    /**
     * Built once in onCreate and handed out by getComponent to the fragments that inject from it.
     */
    private OperatorComponent mOperatorComponent;

    private PrefManager mPrefManager;

    private TextView textViewUserName;

    private TextView textViewPhoneNumber;

    private CircularImageView imageViewProfile;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OperatorHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injector is built before super.onCreate, which creates the fragments restored from
        // saved state, because getComponent returns null until initializeInjector has run.
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.home);

        // Only on a fresh start, because after recreation the fragment manager restores the
        // dashboard fragment itself, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new OperatorDashboardFragment());
        }

        mPrefManager = PrefManager.getInstance(this);
        unLockNavigationDrawer();
    }

    private void initializeInjector() {
        this.mOperatorComponent = DaggerOperatorComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public OperatorComponent getComponent() {
        return mOperatorComponent;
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
    protected boolean showOperatorItem() {
        return true;
    }

    /**
     * To handle device back button for activity
     * @param keyCode Pressed key code
     * @param event Key Event
     * @return boolean  Whether the event was handled
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the key and moves the whole task to the background rather than finishing,
        // so this screen stays alive and the screens beneath it are not shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUnauthorizedAccess() {
        navigateToLogout();
    }

    @Override
    public void onOperatorLoaded() {
        unLockNavigationDrawer();
        // Fills the first header view of the drawer: the user name comes from the "userName"
        // preference and the phone number view is hidden.
        View headerLayout = navigationView.getHeaderView(0);
        textViewUserName = (TextView) headerLayout.findViewById(R.id.text_view_user_name);
        textViewPhoneNumber = (TextView) headerLayout.findViewById(R.id.text_view_phone_number);
        textViewUserName.setText(mPrefManager.getString("userName"));
        textViewPhoneNumber.setVisibility(View.GONE);
    }

    @Override
    public void onRegisterGuest() {
        navigator.navigateToAddGuest(this);
    }
}
