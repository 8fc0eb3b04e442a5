/*
 * Declares a per-activity component that injects SecurityCompanyListFragment, drawing on
 * ApplicationComponent, ActivityModule and SecurityCompanyModule. By extending ActivityComponent,
 * it also exposes that interface's methods.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.SecurityCompanyModule;
import com.ralnotra.security365.presentation.view.fragment.SecurityCompanyListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SecurityCompanyModule.class})
public interface SecurityCompanyComponent extends ActivityComponent {
    void inject(SecurityCompanyListFragment securityCompanyListFragment);
}
