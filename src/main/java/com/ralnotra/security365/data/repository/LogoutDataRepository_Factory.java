/*
 * Supplies LogoutDataRepository instances for dependency injection. The store-factory and mapper
 * providers are kept from construction. Each get() call draws one value from each, constructs a
 * new repository and holds no reference to it afterwards. create() is a static wrapper around the
 * constructor.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.LogoutDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** {@link Factory} for {@link LogoutDataRepository} instances. */
public final class LogoutDataRepository_Factory implements Factory<LogoutDataRepository> {
  private final Provider<LogoutDataStoreFactory> logoutDataStoreFactoryProvider;

  private final Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  public LogoutDataRepository_Factory(
      Provider<LogoutDataStoreFactory> logoutDataStoreFactoryProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    // These checks apply only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored silently and fails on the first get().
    assert logoutDataStoreFactoryProvider != null;
    this.logoutDataStoreFactoryProvider = logoutDataStoreFactoryProvider;
    assert baseResponseEntityDataMapperProvider != null;
    this.baseResponseEntityDataMapperProvider = baseResponseEntityDataMapperProvider;
  }

  @Override
  public LogoutDataRepository get() {
    return new LogoutDataRepository(
        logoutDataStoreFactoryProvider.get(), baseResponseEntityDataMapperProvider.get());
  }

  public static Factory<LogoutDataRepository> create(
      Provider<LogoutDataStoreFactory> logoutDataStoreFactoryProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    return new LogoutDataRepository_Factory(
        logoutDataStoreFactoryProvider, baseResponseEntityDataMapperProvider);
  }
}
