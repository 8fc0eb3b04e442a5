/*
 * Hosts the operator login form with no toolbar or drawer toggle and with the navigation drawer
 * locked. It builds an OperatorLoginComponent for the login fragment. When the fragment reports
 * success, it records in PrefManager that an operator is logged in and moves to the operator home
 * screen. SplashActivity reads those two flags on later launches.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerOperatorLoginComponent;
import com.ralnotra.security365.presentation.internal.di.components.OperatorLoginComponent;
import com.ralnotra.security365.presentation.utils.PrefManager;
import com.ralnotra.security365.presentation.view.fragment.OperatorLoginFragment;

public class OperatorLoginActivity extends BaseActivity implements
        HasComponent<OperatorLoginComponent>,
        OperatorLoginFragment.LoginSuccessListener {

    private OperatorLoginComponent mOperatorLoginComponent;

    private PrefManager mPrefManager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OperatorLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that a fragment restored during that call can already
        // get the component.
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        mPrefManager = PrefManager.getInstance(this);
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new OperatorLoginFragment());
        }
        // Locked so the drawer cannot be opened from the login screen.
        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    private void initializeInjector() {
        this.mOperatorLoginComponent = DaggerOperatorLoginComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public OperatorLoginComponent getComponent() {
        return mOperatorLoginComponent;
    }

    @Override
    public void onLoginSuccess() {
        // Both flags are needed: SplashActivity routes to operator home only when both are true,
        // and with only the first it would open the main screen instead.
        mPrefManager.putBoolean(PrefManager.sIsLoggedIn, true);
        mPrefManager.putBoolean(PrefManager.sIsOperator, true);
        this.navigator.navigateToOperatorHome(this);
    }
}
