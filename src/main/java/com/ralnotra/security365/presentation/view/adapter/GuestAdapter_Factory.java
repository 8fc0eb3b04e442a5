/*
 * Builds GuestAdapter instances for Dagger. Each get call creates a new adapter from the Context
 * given by contextProvider, then passes it through the members injector before returning it.
 * create is a static shortcut for the constructor.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestAdapter_Factory implements Factory<GuestAdapter> {
  private final MembersInjector<GuestAdapter> guestAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public GuestAdapter_Factory(
      MembersInjector<GuestAdapter> guestAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments pass
    // unchecked.
    assert guestAdapterMembersInjector != null;
    this.guestAdapterMembersInjector = guestAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuestAdapter get() {
    return MembersInjectors.injectMembers(
        guestAdapterMembersInjector, new GuestAdapter(contextProvider.get()));
  }

  public static Factory<GuestAdapter> create(
      MembersInjector<GuestAdapter> guestAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new GuestAdapter_Factory(guestAdapterMembersInjector, contextProvider);
  }
}
