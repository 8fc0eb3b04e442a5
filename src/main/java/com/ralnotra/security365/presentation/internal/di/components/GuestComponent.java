/*
 * Declares the Dagger component for guest screens, which depends on ApplicationComponent, uses
 * ActivityModule and GuestModule, and fills the injected members of four fragments. With
 * @PerActivity, bindings carrying that scope are cached once per component instance.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.GuestModule;
import com.ralnotra.security365.presentation.view.fragment.AddGuestFragment;
import com.ralnotra.security365.presentation.view.fragment.GuestDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.GuestListFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyGuestFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects guest specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GuestModule.class})
public interface GuestComponent extends ActivityComponent {
    // Each method fills the @Inject members of the fragment passed in, and Java picks the overload
    // from the argument's static type.
    void inject(AddGuestFragment addGuestFragment);
    void inject(GuestListFragment guestListFragment);
    void inject(VerifyGuestFragment verifyGuestFragment);
    void inject(GuestDetailsFragment guestDetailsFragment);
}
