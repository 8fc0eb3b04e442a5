/*
 * Dagger factory for ProductDataStoreFactory. get() takes a Context from the wrapped provider and
 * calls the package-private constructor, create() builds the factory, and the static proxy
 * constructs from a given Context.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataStoreFactory_Factory
    implements Factory<ProductDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public ProductDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider shows up at the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDataStoreFactory get() {
    return new ProductDataStoreFactory(contextProvider.get());
  }

  public static Factory<ProductDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new ProductDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link ProductDataStoreFactory#ProductDataStoreFactory(Context)}. */
  public static ProductDataStoreFactory newProductDataStoreFactory(Context context) {
    return new ProductDataStoreFactory(context);
  }
}
