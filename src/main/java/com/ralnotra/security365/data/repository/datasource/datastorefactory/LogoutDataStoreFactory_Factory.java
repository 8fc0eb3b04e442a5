/*
 * Dagger factory for LogoutDataStoreFactory. get() pulls a Context from the wrapped provider and
 * calls the package-private constructor, create() builds the factory, and the static proxy
 * constructs from a given Context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutDataStoreFactory_Factory
    implements Factory<LogoutDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public LogoutDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Runs only when assertions are enabled; otherwise a null provider shows up as an exception at
    // the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutDataStoreFactory get() {
    return new LogoutDataStoreFactory(contextProvider.get());
  }

  public static Factory<LogoutDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new LogoutDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link LogoutDataStoreFactory#LogoutDataStoreFactory(Context)}. */
  public static LogoutDataStoreFactory newLogoutDataStoreFactory(Context context) {
    return new LogoutDataStoreFactory(context);
  }
}
