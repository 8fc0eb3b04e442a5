/*
 * Shows the list of security companies. It builds a SecurityCompanyComponent before the base setup
 * so the list fragment can inject from it, and it adds that fragment only on a fresh start. On an
 * unauthorized callback it starts the logout navigation.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.SecurityCompany;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerSecurityCompanyComponent;
import com.ralnotra.security365.presentation.internal.di.components.SecurityCompanyComponent;
import com.ralnotra.security365.presentation.view.fragment.SecurityCompanyListFragment;

public class SecurityCompanyListActivity extends BaseActivity implements HasComponent<SecurityCompanyComponent>,
        SecurityCompanyListFragment.SecurityCompanyListListener {

    private SecurityCompanyComponent securityCompanyComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SecurityCompanyListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which creates the fragments restored from saved state, so
        // getComponent does not return null.
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.security_companies);

        // Skipped on recreation, because the fragment manager restores the existing list fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new SecurityCompanyListFragment());
        }
    }

    private void initializeInjector() {
        this.securityCompanyComponent = DaggerSecurityCompanyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public SecurityCompanyComponent getComponent() {
        return this.securityCompanyComponent;
    }

    @Override
    public void onSecurityCompanyClicked(final SecurityCompany securityCompanyModel) {
    }

    @Override
    public void onUnauthorizedAccess() {
        // Unlike the purchase history screen, this activity does not finish itself here.
        navigateToLogout();
    }
}
