/*
 * Builds GuestDataRepository instances for dependency injection. The two providers are held from
 * construction, and each get() call pulls a store factory and an entity mapper from them and
 * passes both to the repository constructor. create() is a static shortcut to that constructor.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.GuestDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** {@link Factory} for {@link GuestDataRepository} instances. */
public final class GuestDataRepository_Factory implements Factory<GuestDataRepository> {
  private final Provider<GuestDataStoreFactory> guestDataStoreFactoryProvider;

  private final Provider<GuestEntityDataMapper> guestEntityDataMapperProvider;

  public GuestDataRepository_Factory(
      Provider<GuestDataStoreFactory> guestDataStoreFactoryProvider,
      Provider<GuestEntityDataMapper> guestEntityDataMapperProvider) {
    // The null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() calls it.
    assert guestDataStoreFactoryProvider != null;
    this.guestDataStoreFactoryProvider = guestDataStoreFactoryProvider;
    assert guestEntityDataMapperProvider != null;
    this.guestEntityDataMapperProvider = guestEntityDataMapperProvider;
  }

  @Override
  public GuestDataRepository get() {
    return new GuestDataRepository(
        guestDataStoreFactoryProvider.get(), guestEntityDataMapperProvider.get());
  }

  public static Factory<GuestDataRepository> create(
      Provider<GuestDataStoreFactory> guestDataStoreFactoryProvider,
      Provider<GuestEntityDataMapper> guestEntityDataMapperProvider) {
    return new GuestDataRepository_Factory(
        guestDataStoreFactoryProvider, guestEntityDataMapperProvider);
  }
}
