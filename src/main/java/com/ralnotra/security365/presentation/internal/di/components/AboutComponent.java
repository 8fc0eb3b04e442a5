/*
 * Dagger component for the about screen, scoped to one activity and built on the application
 * component.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.view.fragment.AboutFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects the {@link AboutFragment}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ActivityModule.class})
public interface AboutComponent extends ActivityComponent{
    // Fills the fragment's injected fields; through ActivityComponent this component also exposes
    // activity().
    void inject(AboutFragment aboutFragment);

}
