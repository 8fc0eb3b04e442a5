/*
 * Supplies ProductDataRepository instances to Dagger. The factory keeps a provider for the store
 * factory and one for the mapper, and builds a new repository from their current values on every
 * get() call, without caching it.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ProductEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ProductDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
  private final Provider<ProductDataStoreFactory> productDataStoreFactoryProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public ProductDataRepository_Factory(
      Provider<ProductDataStoreFactory> productDataStoreFactoryProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {
    // These checks only take effect with assertions enabled; otherwise a null provider is caught
    // later, when get() dereferences it.
    assert productDataStoreFactoryProvider != null;
    this.productDataStoreFactoryProvider = productDataStoreFactoryProvider;
    assert productEntityDataMapperProvider != null;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override 
  public ProductDataRepository get() {  
    // The order is store factory then mapper, matching the repository's constructor; each call
    // creates a separate instance.
    return new ProductDataRepository(productDataStoreFactoryProvider.get(), productEntityDataMapperProvider.get());
  }

  public static Factory<ProductDataRepository> create(
      Provider<ProductDataStoreFactory> productDataStoreFactoryProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    return new ProductDataRepository_Factory(productDataStoreFactoryProvider, productEntityDataMapperProvider);
  }
}
