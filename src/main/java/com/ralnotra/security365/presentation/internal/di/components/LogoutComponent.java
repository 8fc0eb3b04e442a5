/*
 * Declares a per-activity component whose only inject target is LogoutFragment. It takes shared
 * objects from ApplicationComponent and the rest from ActivityModule and LogoutModule, and by
 * extending ActivityComponent it exposes that interface's methods as well.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.LogoutModule;
import com.ralnotra.security365.presentation.view.fragment.LogoutFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects logout specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LogoutModule.class})
public interface LogoutComponent extends ActivityComponent {
    void inject(LogoutFragment logoutFragment);
}
