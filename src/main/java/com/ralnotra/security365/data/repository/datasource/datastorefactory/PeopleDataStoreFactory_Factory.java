/*
 * Dagger factory that constructs PeopleDataStoreFactory through its package-private constructor,
 * drawing the Context from the wrapped provider on every get(). create() makes the factory, and
 * the static proxy skips the provider.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDataStoreFactory_Factory
    implements Factory<PeopleDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public PeopleDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; with them off, a null provider fails at the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PeopleDataStoreFactory get() {
    return new PeopleDataStoreFactory(contextProvider.get());
  }

  public static Factory<PeopleDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new PeopleDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link PeopleDataStoreFactory#PeopleDataStoreFactory(Context)}. */
  public static PeopleDataStoreFactory newPeopleDataStoreFactory(Context context) {
    return new PeopleDataStoreFactory(context);
  }
}
