/*
 * Shows one operator through an OperatorDetailsFragment and routes its update, delete and
 * unauthorized callbacks. The operator comes from the static sOperatorModel, which onCreate fills
 * from the intent extra under Values.OPERATOR_DETAILS_ID only when it is null.
 * EditOperatorActivity overwrites this static after a save, so the edited operator is what this
 * screen holds afterwards. The DI component is built before super.onCreate, and the fragment is
 * added only on a fresh start.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerOperatorComponent;
import com.ralnotra.security365.presentation.internal.di.components.OperatorComponent;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.OperatorDetailsFragment;

public class OperatorDetailsActivity extends BaseActivity implements
        HasComponent<OperatorComponent>,
        OperatorDetailsFragment.OperatorDeleteListener,
        OperatorDetailsFragment.OperatorUpdateListener {

    private OperatorComponent mOperatorComponent;

    /**
     * Static operator shared with EditOperatorActivity, which writes the saved operator here
     * before returning. A non-null value set earlier is kept across launches, because onCreate
     * does not overwrite it.
     */
    public static OperatorModel sOperatorModel;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OperatorDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which re-creates saved fragments that may call
        // getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.operator_details);

        // The intent extra is used only when no operator is already held; otherwise the existing
        // static wins.
        if (sOperatorModel == null) {
            sOperatorModel = (OperatorModel) getIntent().getSerializableExtra(Values
                                                                                      .OPERATOR_DETAILS_ID);
        }

        // A fresh start adds the fragment; after a configuration change the restored one is
        // reused.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new OperatorDetailsFragment());
        }

        lockNavigationDrawer();
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    private void initializeInjector() {
        this.mOperatorComponent = DaggerOperatorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public OperatorComponent getComponent() {
        return mOperatorComponent;
    }

    @Override
    public void onClickOperatorUpdate(OperatorModel operatorModel) {
        this.navigator.navigateToOperatorUpdate(this, operatorModel);
    }

    @Override
    public void onUnauthorizedAccess() {
        // Logout starts first, then this screen finishes, so Back cannot return to the operator
        // details.
        this.navigateToLogout();
        this.finish();
    }

    @Override
    public void onOperatorDeleted() {
        // After a successful delete, this screen returns to whatever launched it.
        this.onBackPressed();
    }
}
