/*
 * Dagger factory for HouseDataStoreFactory. get() fetches a Context from the provider and
 * constructs a new instance with it, create() wraps a provider, and the static proxy constructs
 * from a Context supplied directly.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDataStoreFactory_Factory
    implements Factory<HouseDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public HouseDataStoreFactory_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HouseDataStoreFactory get() {
    // Returns a new object per call; this class keeps none, so any reuse depends on how the
    // factory is used.
    return new HouseDataStoreFactory(contextProvider.get());
  }

  public static Factory<HouseDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new HouseDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link HouseDataStoreFactory#HouseDataStoreFactory(Context)}. */
  public static HouseDataStoreFactory newHouseDataStoreFactory(Context context) {
    return new HouseDataStoreFactory(context);
  }
}
