/*
 * Dagger factory for UserDataStoreFactory, which is built from a single Context. get() fetches a
 * Context from the stored provider and builds a new instance on each call.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public UserDataStoreFactory_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStoreFactory get() {  
    return new UserDataStoreFactory(contextProvider.get());
  }

  /**
   * create() returns the factory under its Factory interface, so callers depend only on get().
   */
  public static Factory<UserDataStoreFactory> create(Provider<Context> contextProvider) {  
    return new UserDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link UserDataStoreFactory#UserDataStoreFactory} */
  public static UserDataStoreFactory newUserDataStoreFactory(Context context) {  
    return new UserDataStoreFactory(context);
  }
}
