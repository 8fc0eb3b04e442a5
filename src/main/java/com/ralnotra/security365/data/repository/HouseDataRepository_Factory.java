/*
 * Supplies HouseDataRepository instances for dependency injection. The three providers are
 * captured once in the constructor. Each get() call asks every provider for a value, in store
 * factory, house mapper, base-response mapper order, and passes them to the repository
 * constructor. get() keeps no reference to what it builds, so each call yields a new repository
 * even though that class is marked @Singleton. create() just wraps the constructor.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.HouseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.HouseDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** {@link Factory} for {@link HouseDataRepository} instances. */
public final class HouseDataRepository_Factory implements Factory<HouseDataRepository> {
  private final Provider<HouseDataStoreFactory> houseDataStoreFactoryProvider;

  private final Provider<HouseEntityDataMapper> houseEntityDataMapperProvider;

  private final Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  public HouseDataRepository_Factory(
      Provider<HouseDataStoreFactory> houseDataStoreFactoryProvider,
      Provider<HouseEntityDataMapper> houseEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    // These asserts are checked only with assertions enabled. Without them a null provider is
    // accepted, and the failure shows up as a NullPointerException on the first get().
    assert houseDataStoreFactoryProvider != null;
    this.houseDataStoreFactoryProvider = houseDataStoreFactoryProvider;
    assert houseEntityDataMapperProvider != null;
    this.houseEntityDataMapperProvider = houseEntityDataMapperProvider;
    assert baseResponseEntityDataMapperProvider != null;
    this.baseResponseEntityDataMapperProvider = baseResponseEntityDataMapperProvider;
  }

  @Override
  public HouseDataRepository get() {
    return new HouseDataRepository(
        houseDataStoreFactoryProvider.get(),
        houseEntityDataMapperProvider.get(),
        baseResponseEntityDataMapperProvider.get());
  }

  public static Factory<HouseDataRepository> create(
      Provider<HouseDataStoreFactory> houseDataStoreFactoryProvider,
      Provider<HouseEntityDataMapper> houseEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    return new HouseDataRepository_Factory(
        houseDataStoreFactoryProvider,
        houseEntityDataMapperProvider,
        baseResponseEntityDataMapperProvider);
  }
}
