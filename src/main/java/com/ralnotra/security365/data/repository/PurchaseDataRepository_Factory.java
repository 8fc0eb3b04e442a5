/*
 * Supplies PurchaseDataRepository instances to Dagger. Each get() call reads the store-factory
 * provider and the mapper provider and passes both values to a new repository, so the factory
 * itself keeps no repository between calls.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.PurchaseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PurchaseDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDataRepository_Factory implements Factory<PurchaseDataRepository> {
  private final Provider<PurchaseDataStoreFactory> purchaseDataStoreFactoryProvider;

  private final Provider<PurchaseEntityDataMapper> purchaseEntityDataMapperProvider;

  public PurchaseDataRepository_Factory(
      Provider<PurchaseDataStoreFactory> purchaseDataStoreFactoryProvider,
      Provider<PurchaseEntityDataMapper> purchaseEntityDataMapperProvider) {
    // These checks are skipped unless assertions are enabled, so a null provider would only fail
    // at the first get().
    assert purchaseDataStoreFactoryProvider != null;
    this.purchaseDataStoreFactoryProvider = purchaseDataStoreFactoryProvider;
    assert purchaseEntityDataMapperProvider != null;
    this.purchaseEntityDataMapperProvider = purchaseEntityDataMapperProvider;
  }

  @Override 
  public PurchaseDataRepository get() {  
    // The arguments follow the constructor order, store factory then mapper; nothing is cached
    // between calls.
    return new PurchaseDataRepository(purchaseDataStoreFactoryProvider.get(), purchaseEntityDataMapperProvider.get());
  }

  public static Factory<PurchaseDataRepository> create(
      Provider<PurchaseDataStoreFactory> purchaseDataStoreFactoryProvider,
      Provider<PurchaseEntityDataMapper> purchaseEntityDataMapperProvider) {  
    return new PurchaseDataRepository_Factory(purchaseDataStoreFactoryProvider, purchaseEntityDataMapperProvider);
  }
}
