/*
 * Declares a per-activity component that injects PurchaseHistoriesFragment from
 * ApplicationComponent, ActivityModule and PurchaseModule. It does not extend ActivityComponent,
 * so its only method is this inject method.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.PurchaseModule;
import com.ralnotra.security365.presentation.view.fragment.PurchaseHistoriesFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PurchaseModule.class})
public interface PurchaseComponent {
    void inject(PurchaseHistoriesFragment purchaseHistoriesFragment);
}
