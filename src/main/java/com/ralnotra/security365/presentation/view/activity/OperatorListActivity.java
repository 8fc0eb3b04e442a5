/*
 * Shows the operator list screen. It builds an OperatorComponent before the base setup so the list
 * fragment can inject from it, and it adds the fragment only on a fresh start. The fragment calls
 * back here when an operator is tapped, which opens the details screen for that model, or when the
 * add action is used, which opens the add-operator screen through the navigator.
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
import com.ralnotra.security365.presentation.view.fragment.OperatorListFragment;

public class OperatorListActivity extends BaseActivity implements HasComponent<OperatorComponent>,
                                                                OperatorListFragment.OperatorAddListener ,
                                                                OperatorListFragment.OperatorListListener{

    private OperatorComponent operatorComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OperatorListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which creates the fragments restored from saved state, so
        // getComponent does not return null.
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.operator_list);

        // Skipped on recreation, when the restored fragment is already in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new OperatorListFragment());
        }
    }

    private void initializeInjector() {
        this.operatorComponent = DaggerOperatorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public OperatorComponent getComponent() {
        return this.operatorComponent;
    }

    @Override
    public void onOperatorClicked(final OperatorModel operatorModel) {
        // Resets the static model held by OperatorDetailsActivity before opening it with the
        // tapped operator, so a value left from an earlier visit is not carried over.
        OperatorDetailsActivity.sOperatorModel = null;

        this.navigator.navigateToOperatorDetails(this, operatorModel);
    }

    @Override
    public void onClickOperatorAdd() {
        navigator.navigateToAddOperator(this);
    }
}
