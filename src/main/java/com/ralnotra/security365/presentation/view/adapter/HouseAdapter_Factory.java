/*
 * Builds HouseAdapter instances for Dagger. Each get call creates a new adapter from the Context
 * given by contextProvider, then passes it through the members injector before returning it.
 * create is a static shortcut for the constructor.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseAdapter_Factory implements Factory<HouseAdapter> {
  private final MembersInjector<HouseAdapter> houseAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public HouseAdapter_Factory(
      MembersInjector<HouseAdapter> houseAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments pass
    // unchecked.
    assert houseAdapterMembersInjector != null;
    this.houseAdapterMembersInjector = houseAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HouseAdapter get() {
    return MembersInjectors.injectMembers(
        houseAdapterMembersInjector, new HouseAdapter(contextProvider.get()));
  }

  public static Factory<HouseAdapter> create(
      MembersInjector<HouseAdapter> houseAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new HouseAdapter_Factory(houseAdapterMembersInjector, contextProvider);
  }
}
