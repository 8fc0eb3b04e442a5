/*
 * Dagger factory for SecurityQuestionDataStoreFactory that holds one provider per constructor
 * argument, a Context and a SecurityQuestionCache. Each get() asks both providers for values in
 * constructor order and builds a new instance; nothing is cached here.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionDataStoreFactory_Factory implements Factory<SecurityQuestionDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SecurityQuestionCache> securityQuestionCacheProvider;

  public SecurityQuestionDataStoreFactory_Factory(
      Provider<Context> contextProvider, 
      Provider<SecurityQuestionCache> securityQuestionCacheProvider) {  
    // These asserts check only when assertions are enabled, so by default a null provider shows up
    // as a failure in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert securityQuestionCacheProvider != null;
    this.securityQuestionCacheProvider = securityQuestionCacheProvider;
  }

  @Override
  public SecurityQuestionDataStoreFactory get() {  
    // Both providers are asked afresh on every call, so whether two built factories share one
    // cache depends on what securityQuestionCacheProvider returns.
    return new SecurityQuestionDataStoreFactory(contextProvider.get(), securityQuestionCacheProvider.get());
  }

  public static Factory<SecurityQuestionDataStoreFactory> create(
      Provider<Context> contextProvider, 
      Provider<SecurityQuestionCache> securityQuestionCacheProvider) {  
    return new SecurityQuestionDataStoreFactory_Factory(contextProvider, securityQuestionCacheProvider);
  }

  /** Proxies {@link SecurityQuestionDataStoreFactory#SecurityQuestionDataStoreFactory} */
  public static SecurityQuestionDataStoreFactory newSecurityQuestionDataStoreFactory(
      Context context, SecurityQuestionCache securityQuestionCache) {  
    return new SecurityQuestionDataStoreFactory(context, securityQuestionCache);
  }
}
