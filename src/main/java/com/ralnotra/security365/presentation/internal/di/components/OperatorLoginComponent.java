/*
 * Declares a per-activity component that injects OperatorLoginFragment using ApplicationComponent,
 * ActivityModule and OperatorLoginModule. Unlike the house, logout and operator components, it
 * does not extend ActivityComponent.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.OperatorLoginModule;
import com.ralnotra.security365.presentation.view.fragment.OperatorLoginFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OperatorLoginModule.class})
public interface OperatorLoginComponent {
    void inject(OperatorLoginFragment operatorLoginFragment);
}
