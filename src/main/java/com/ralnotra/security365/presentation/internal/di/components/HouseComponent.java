/*
 * Declares a per-activity component for the house screens, taking shared objects from
 * ApplicationComponent and the rest from ActivityModule and HouseModule. Because it extends
 * ActivityComponent, it also exposes that interface's methods. Each inject method fills the
 * injected fields of one fragment type: the house list, details, add and edit fragments.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.HouseModule;
import com.ralnotra.security365.presentation.view.fragment.AddHouseFragment;
import com.ralnotra.security365.presentation.view.fragment.EditHouseFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects house specific Fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseModule.class})
public interface HouseComponent extends ActivityComponent {
    void inject(HouseListFragment houseListFragment);
    void inject(HouseDetailsFragment houseDetailsFragment);
    void inject(AddHouseFragment addHouseFragment);
    void inject(EditHouseFragment editHouseFragment);
}
