/*
 * Dagger factory that builds ResetPasswordDataStoreFactory. It holds a provider for the Context,
 * asks that provider for a value each time get() runs, and passes the result to the
 * package-private constructor.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordDataStoreFactory_Factory implements Factory<ResetPasswordDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public ResetPasswordDataStoreFactory_Factory(Provider<Context> contextProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordDataStoreFactory get() {  
    return new ResetPasswordDataStoreFactory(contextProvider.get());
  }

  public static Factory<ResetPasswordDataStoreFactory> create(Provider<Context> contextProvider) {  
    return new ResetPasswordDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link ResetPasswordDataStoreFactory#ResetPasswordDataStoreFactory} */
  public static ResetPasswordDataStoreFactory newResetPasswordDataStoreFactory(Context context) {  
    return new ResetPasswordDataStoreFactory(context);
  }
}
