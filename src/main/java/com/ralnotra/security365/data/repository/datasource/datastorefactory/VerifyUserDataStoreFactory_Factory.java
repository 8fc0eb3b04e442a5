/*
 * Dagger factory for VerifyUserDataStoreFactory. The constructor stores a Context provider, get()
 * draws a value from it and builds a new instance on each call, and the static helpers wrap either
 * step for callers.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserDataStoreFactory_Factory implements Factory<VerifyUserDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public VerifyUserDataStoreFactory_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyUserDataStoreFactory get() {  
    // No instance is kept here, so every get() returns a new VerifyUserDataStoreFactory.
    return new VerifyUserDataStoreFactory(contextProvider.get());
  }

  public static Factory<VerifyUserDataStoreFactory> create(Provider<Context> contextProvider) {  
    return new VerifyUserDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link VerifyUserDataStoreFactory#VerifyUserDataStoreFactory} */
  public static VerifyUserDataStoreFactory newVerifyUserDataStoreFactory(Context context) {  
    return new VerifyUserDataStoreFactory(context);
  }
}
