/*
 * Declares the Dagger component for user screens, which depends on ApplicationComponent, uses
 * ActivityModule and UserModule, and fills the injected members of five fragments. Bindings scoped
 * @PerActivity are cached once per component instance.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.UserModule;
import com.ralnotra.security365.presentation.view.fragment.DashboardFragment;
import com.ralnotra.security365.presentation.view.fragment.EditUserFragment;
import com.ralnotra.security365.presentation.view.fragment.UserProfileFragment;
import com.ralnotra.security365.presentation.view.fragment.UserRegistrationFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyUserFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects user specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, UserModule.class})
public interface UserComponent extends ActivityComponent {
    // Each method fills the @Inject members of the fragment passed in. Overloads are chosen by the
    // argument's static type, so a fragment held through a supertype would need a matching method.
    void inject(UserRegistrationFragment userRegistrationFragment);
    void inject(VerifyUserFragment verifyUserFragment);
    void inject(DashboardFragment dashboardFragment);
    void inject(UserProfileFragment userProfileFragment);
    void inject(EditUserFragment editUserFragment);
}
