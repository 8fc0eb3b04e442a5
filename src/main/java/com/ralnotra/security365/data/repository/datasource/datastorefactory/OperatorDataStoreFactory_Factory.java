/*
 * Dagger factory that makes OperatorDataStoreFactory instances. get() asks the provider for a
 * Context each time and passes it to the package-private constructor; create() and the static
 * proxy are the two outside entry points.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorDataStoreFactory_Factory
    implements Factory<OperatorDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public OperatorDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Enforced only when assertions are enabled; with them off, null is stored and get() fails
    // later.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorDataStoreFactory get() {
    return new OperatorDataStoreFactory(contextProvider.get());
  }

  public static Factory<OperatorDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new OperatorDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link OperatorDataStoreFactory#OperatorDataStoreFactory(Context)}. */
  public static OperatorDataStoreFactory newOperatorDataStoreFactory(Context context) {
    return new OperatorDataStoreFactory(context);
  }
}
