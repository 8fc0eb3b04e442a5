/*
 * Declares the product list screen's component. DaggerProductComponent implements it, and its
 * Builder requires both an ActivityModule and an ApplicationComponent.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.view.fragment.ProductListFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects the {@link ProductListFragment}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ProductComponent extends ActivityComponent {
    /**
     * Fills the fragment's presenter, adapter and mapper.
     */
    void inject(ProductListFragment productListFragment);
}
