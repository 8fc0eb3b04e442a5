/*
 * Hosts an EditOperatorFragment that edits one operator and hands the result back to the operator
 * details screen. onCreate builds an operator DI component before super.onCreate, copies the
 * operator from the intent extra keyed by Values.OPERATOR_ID into the static sOperatorToUpdate,
 * and adds the fragment only when there is no saved state. A saved operator is written into
 * OperatorDetailsActivity.sOperatorModel before going back. An add-house request and an
 * unauthorized report each start another screen and then finish this one.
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
import com.ralnotra.security365.presentation.view.fragment.EditOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

public class EditOperatorActivity extends BaseActivity implements
        HouseListFragment.HouseAddListener,
        HasComponent<OperatorComponent>,
        EditOperatorFragment.OperatorUpdatedListener {

    private OperatorComponent mOperatorComponent;

    /**
     * Shared static holder for the operator being edited. It is replaced on each onCreate, and it
     * is null when the intent carries no extra under that key.
     */
    public static OperatorModel sOperatorToUpdate;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditOperatorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before super.onCreate restores fragments, because a restored
        // fragment may ask getComponent for it straight away.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.edit_operator);

        sOperatorToUpdate = (OperatorModel) getIntent().getSerializableExtra(Values.OPERATOR_ID);

        // Adding the fragment only when savedInstanceState is null avoids a second copy after
        // rotation.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new EditOperatorFragment());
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
    public void onOperatorUpdated(OperatorModel operatorModel) {
        // OperatorDetailsActivity reads its operator only from this static once it is non-null, so
        // writing here is what carries the edit back.
        OperatorDetailsActivity.sOperatorModel = operatorModel;
        this.onBackPressed();
    }

    @Override
    public void onUnauthorizedAccess() {
        this.navigateToLogout();
        this.finish();
    }

    /**
     * Unlike HouseListActivity, this screen finishes after opening add-house, so Back from
     * add-house does not return to the edit form.
     */
    @Override
    public void onClickHouseAdd() {
        this.navigator.navigateToAddHouse(this);
        this.finish();
    }
}
