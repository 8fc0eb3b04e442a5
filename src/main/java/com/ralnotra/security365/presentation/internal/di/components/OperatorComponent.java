/*
 * Declares a per-activity component for the operator screens, combining ApplicationComponent with
 * ActivityModule and OperatorModule. It extends ActivityComponent and fills injected fields in
 * five fragment types: the list, details, add, edit and dashboard fragments.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.OperatorModule;
import com.ralnotra.security365.presentation.view.fragment.AddOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.EditOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorDashboardFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorListFragment;

import dagger.Component;

/**
 * Objects bound in the PerActivity scope are created once per component instance, so fragments
 * injected from the same component share them.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OperatorModule.class})
public interface OperatorComponent extends ActivityComponent {
    void inject(OperatorListFragment operatorListFragment);
    void inject(OperatorDetailsFragment operatorDetailsFragment);
    void inject(AddOperatorFragment operatorAddFragment);
    void inject(EditOperatorFragment editOperatorFragment);
    void inject(OperatorDashboardFragment operatorDashboardFragment);
}
