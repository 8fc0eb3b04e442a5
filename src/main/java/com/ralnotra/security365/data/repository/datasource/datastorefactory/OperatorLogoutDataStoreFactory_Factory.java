/*
 * Dagger factory for OperatorLogoutDataStoreFactory. get() fetches a Context from the provider and
 * calls the package-private constructor, create() wraps the provider, and the static proxy
 * constructs straight from a given Context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLogoutDataStoreFactory_Factory
    implements Factory<OperatorLogoutDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public OperatorLogoutDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Takes effect only when assertions are enabled; otherwise null is kept and get() throws
    // later.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorLogoutDataStoreFactory get() {
    // Returns a new object per call; this class keeps no instance.
    return new OperatorLogoutDataStoreFactory(contextProvider.get());
  }

  public static Factory<OperatorLogoutDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new OperatorLogoutDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link OperatorLogoutDataStoreFactory#OperatorLogoutDataStoreFactory(Context)}. */
  public static OperatorLogoutDataStoreFactory newOperatorLogoutDataStoreFactory(Context context) {
    return new OperatorLogoutDataStoreFactory(context);
  }
}
