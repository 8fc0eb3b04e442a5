/*
 * Shows the purchase history screen. It builds a PurchaseComponent before the base setup so the
 * history fragment can inject from it, and it adds that fragment only on a fresh start. It handles
 * the unauthorized callback by logging out and finishing.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerPurchaseComponent;
import com.ralnotra.security365.presentation.internal.di.components.PurchaseComponent;
import com.ralnotra.security365.presentation.view.fragment.PurchaseHistoriesFragment;
import com.ralnotra.security365.presentation.view.listeners.UnauthorizedListener;

public class PurchaseHistoriesActivity extends BaseActivity implements HasComponent<PurchaseComponent>,
                                                                        UnauthorizedListener{

    private PurchaseComponent purchaseComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PurchaseHistoriesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which creates the fragments restored from saved state, so
        // getComponent does not return null.
        initializeInjector();
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.purchase_history);

        // Skipped when restoring, since the fragment manager puts back the existing fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new PurchaseHistoriesFragment());
        }
    }

    private void initializeInjector() {
        this.purchaseComponent = DaggerPurchaseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public PurchaseComponent getComponent() {
        return purchaseComponent;
    }

    @Override
    public void onUnauthorizedAccess() {
        // finish is called after navigateToLogout so this screen does not remain behind the logout
        // destination.
        navigateToLogout();
        finish();
    }
}
