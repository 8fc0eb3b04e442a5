/*
 * Declares the Dagger component for people screens, which depends on ApplicationComponent, uses
 * ActivityModule and PeopleModule, and fills the injected members of six fragment types. Bindings
 * scoped @PerActivity are cached once per component instance.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.PeopleModule;
import com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.PeopleDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.PeopleListFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyPeopleFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects people specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PeopleModule.class})
public interface PeopleComponent extends ActivityComponent {
    // Java chooses among these overloads by the argument's static type. A fragment referenced as
    // AbstractPeopleFragment therefore gets only the members that type declares or inherits, not
    // those added by a subclass.
    void inject(AbstractPeopleFragment abstractPeopleFragment);
    void inject(AddPeopleFragment addPeopleFragment);
    void inject(PeopleListFragment peopleListFragment);
    void inject(PeopleDetailsFragment peopleDetailsFragment);
    void inject(EditPeopleFragment editPeopleFragment);
    void inject(VerifyPeopleFragment verifyPeopleFragment);
}
