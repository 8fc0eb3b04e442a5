/*
 * Activity-scoped Dagger component for admin login. It cannot be built without an
 * ApplicationComponent, which supplies the executors and the login and reset-password repositories
 * its graph uses.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.AdminLoginModule;
import com.ralnotra.security365.presentation.view.fragment.AdminLoginFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects the {@link AdminLoginFragment}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AdminLoginModule.class})
public interface AdminLoginComponent{
    // Fills the fragment's injected fields, including its presenter.
    void inject(AdminLoginFragment adminLoginFragment);

}
