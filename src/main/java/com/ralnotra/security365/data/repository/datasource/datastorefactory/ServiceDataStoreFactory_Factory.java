/*
 * Dagger factory for ServiceDataStoreFactory. It stores a Context provider, and get() takes a
 * fresh value from it each time to call the package-private constructor.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDataStoreFactory_Factory implements Factory<ServiceDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public ServiceDataStoreFactory_Factory(Provider<Context> contextProvider) {  
    // The null check applies only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceDataStoreFactory get() {  
    return new ServiceDataStoreFactory(contextProvider.get());
  }

  public static Factory<ServiceDataStoreFactory> create(Provider<Context> contextProvider) {  
    return new ServiceDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link ServiceDataStoreFactory#ServiceDataStoreFactory} */
  public static ServiceDataStoreFactory newServiceDataStoreFactory(Context context) {  
    // Static path that bypasses the provider, for code that already has a Context.
    return new ServiceDataStoreFactory(context);
  }
}
