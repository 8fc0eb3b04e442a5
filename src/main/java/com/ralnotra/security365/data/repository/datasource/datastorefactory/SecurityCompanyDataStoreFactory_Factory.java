/*
 * Dagger factory for SecurityCompanyDataStoreFactory. get() pulls a Context from the provider and
 * constructs a new instance, and this class caches nothing itself, so every call yields a distinct
 * object.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCompanyDataStoreFactory_Factory implements Factory<SecurityCompanyDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public SecurityCompanyDataStoreFactory_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityCompanyDataStoreFactory get() {  
    return new SecurityCompanyDataStoreFactory(contextProvider.get());
  }

  public static Factory<SecurityCompanyDataStoreFactory> create(Provider<Context> contextProvider) {  
    return new SecurityCompanyDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link SecurityCompanyDataStoreFactory#SecurityCompanyDataStoreFactory} */
  public static SecurityCompanyDataStoreFactory newSecurityCompanyDataStoreFactory(Context context) {  
    // Builds the factory directly from a Context without a provider, for callers that already hold
    // the value.
    return new SecurityCompanyDataStoreFactory(context);
  }
}
