/*
 * Dagger Factory that builds a new UserDataRepository on each get(), resolving the mapper provider
 * and the store-factory provider at that moment. The mapper provider comes first, matching this
 * repository's constructor order.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.UserEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  public UserDataRepository_Factory(
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    // A null provider is rejected only when assertions are enabled.
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
  }

  @Override
  public UserDataRepository get() {
    // Mapper first, store factory second, as the constructor expects; the two parameter types
    // differ, so swapping them would not compile.
    return new UserDataRepository(
        userEntityDataMapperProvider.get(), userDataStoreFactoryProvider.get());
  }

  /**
   * Static creator equivalent to calling the public constructor.
   */
  public static Factory<UserDataRepository> create(
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    return new UserDataRepository_Factory(userEntityDataMapperProvider, userDataStoreFactoryProvider);
  }
}
