/*
 * Dagger factory for OperatorGuestDataStoreFactory. create() wraps a Context provider, get() takes
 * a Context from it and calls the package-private constructor, and the static proxy constructs
 * from a Context passed in directly.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorGuestDataStoreFactory_Factory
    implements Factory<OperatorGuestDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public OperatorGuestDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are on; otherwise a null provider surfaces at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorGuestDataStoreFactory get() {
    // Nothing is cached here, so two calls give two objects.
    return new OperatorGuestDataStoreFactory(contextProvider.get());
  }

  public static Factory<OperatorGuestDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new OperatorGuestDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link OperatorGuestDataStoreFactory#OperatorGuestDataStoreFactory(Context)}. */
  public static OperatorGuestDataStoreFactory newOperatorGuestDataStoreFactory(Context context) {
    return new OperatorGuestDataStoreFactory(context);
  }
}
