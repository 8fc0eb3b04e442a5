/*
 * Dagger factory for OperatorLogoutDataRepository. It keeps a store-factory provider and a mapper
 * provider. Each get call draws one value from each and builds a new repository, passing the store
 * factory first to match the constructor's parameter order.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLogoutDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLogoutDataRepository_Factory implements Factory<OperatorLogoutDataRepository> {
  private final Provider<OperatorLogoutDataStoreFactory> logoutDataStoreFactoryProvider;

  private final Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  public OperatorLogoutDataRepository_Factory(
      Provider<OperatorLogoutDataStoreFactory> logoutDataStoreFactoryProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    // These checks apply only when assertions are enabled at runtime. With them off, a null
    // provider is stored and the failure surfaces as a NullPointerException in get.
    assert logoutDataStoreFactoryProvider != null;
    this.logoutDataStoreFactoryProvider = logoutDataStoreFactoryProvider;
    assert baseResponseEntityDataMapperProvider != null;
    this.baseResponseEntityDataMapperProvider = baseResponseEntityDataMapperProvider;
  }

  @Override
  public OperatorLogoutDataRepository get() {
    return new OperatorLogoutDataRepository(
        logoutDataStoreFactoryProvider.get(), baseResponseEntityDataMapperProvider.get());
  }

  /**
   * Static helper that just forwards both providers to the constructor.
   */
  public static Factory<OperatorLogoutDataRepository> create(
      Provider<OperatorLogoutDataStoreFactory> logoutDataStoreFactoryProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    return new OperatorLogoutDataRepository_Factory(
        logoutDataStoreFactoryProvider, baseResponseEntityDataMapperProvider);
  }
}
