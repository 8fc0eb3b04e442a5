/*
 * Dagger factory producing OperatorLoginDataStoreFactory. Each get() takes a Context from the
 * wrapped provider and passes it to the package-private constructor; create() builds the factory,
 * and the static proxy builds the object from a given Context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLoginDataStoreFactory_Factory
    implements Factory<OperatorLoginDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public OperatorLoginDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Only enforced when assertions are enabled; with them off, a null provider fails at the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorLoginDataStoreFactory get() {
    return new OperatorLoginDataStoreFactory(contextProvider.get());
  }

  public static Factory<OperatorLoginDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new OperatorLoginDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link OperatorLoginDataStoreFactory#OperatorLoginDataStoreFactory(Context)}. */
  public static OperatorLoginDataStoreFactory newOperatorLoginDataStoreFactory(Context context) {
    return new OperatorLoginDataStoreFactory(context);
  }
}
