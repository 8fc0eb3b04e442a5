/*
 * Hosts the product list fragment with the ProductComponent it injects from. Activity results that
 * arrive here are passed on to the fragment instance returned by getInstance; unlike the people
 * screens, this one neither locks the drawer nor forwards permission results.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.internal.di.components.DaggerProductComponent;
import com.ralnotra.security365.presentation.internal.di.components.ProductComponent;
import com.ralnotra.security365.presentation.view.fragment.ProductListFragment;

/**
 * Lists the recharge products. The payment screens started from the fragment report back to
 * this activity, which hands the result to the fragment.
 */
public class ProductListActivity extends BaseActivity implements HasComponent<ProductComponent> {

    private ProductComponent mProductComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProductListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate, because a fragment re-created there fetches the component
        // through getComponent.
        this.initializeInjector();
        super.onCreate(savedInstanceState);

        // Has to run before setContentView, while the window still accepts feature requests.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_layout);
        getSupportActionBar().setTitle(R.string.products);

        // Only a first creation adds the fragment; after re-creation the fragment manager has
        // already restored it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, ProductListFragment.getInstance());
        }
    }

    private void initializeInjector() {
        this.mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }

    /**
     * The fragment starts the payment through this activity, so the result arrives here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, and then every result, whatever its request code, goes to
        // the fragment to sort out.
        super.onActivityResult(requestCode, resultCode, data);
        ProductListFragment.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
