/*
 * Dagger factory for AdminLoginDataStoreFactory. create() wraps a Context provider, get() asks
 * that provider for a Context and calls the package-private constructor, and the static proxy
 * builds an instance directly from a given Context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminLoginDataStoreFactory_Factory
    implements Factory<AdminLoginDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public AdminLoginDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminLoginDataStoreFactory get() {
    // Keeps no instance, so every call returns a new object.
    return new AdminLoginDataStoreFactory(contextProvider.get());
  }

  public static Factory<AdminLoginDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new AdminLoginDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link AdminLoginDataStoreFactory#AdminLoginDataStoreFactory(Context)}. */
  public static AdminLoginDataStoreFactory newAdminLoginDataStoreFactory(Context context) {
    return new AdminLoginDataStoreFactory(context);
  }
}
