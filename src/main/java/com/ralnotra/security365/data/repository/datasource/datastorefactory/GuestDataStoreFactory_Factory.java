/*
 * Dagger factory that builds GuestDataStoreFactory through its package-private constructor, taking
 * the Context from the wrapped provider on every get(). create() makes the factory, and the static
 * method skips the provider.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestDataStoreFactory_Factory
    implements Factory<GuestDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public GuestDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; with them off, a null provider throws at the first
    // get() instead.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuestDataStoreFactory get() {
    return new GuestDataStoreFactory(contextProvider.get());
  }

  public static Factory<GuestDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new GuestDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link GuestDataStoreFactory#GuestDataStoreFactory(Context)}. */
  public static GuestDataStoreFactory newGuestDataStoreFactory(Context context) {
    return new GuestDataStoreFactory(context);
  }
}
