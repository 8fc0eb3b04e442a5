/*
 * Dagger-style factory producing OperatorGuestDataRepository instances from a data store factory
 * provider and a guest mapper provider, resolved on each get.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorGuestDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorGuestDataRepository_Factory implements Factory<OperatorGuestDataRepository> {
  private final Provider<OperatorGuestDataStoreFactory> guestDataStoreFactoryProvider;

  private final Provider<GuestEntityDataMapper> guestEntityDataMapperProvider;

  public OperatorGuestDataRepository_Factory(
      Provider<OperatorGuestDataStoreFactory> guestDataStoreFactoryProvider,
      Provider<GuestEntityDataMapper> guestEntityDataMapperProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails later, inside get.
    assert guestDataStoreFactoryProvider != null;
    this.guestDataStoreFactoryProvider = guestDataStoreFactoryProvider;
    assert guestEntityDataMapperProvider != null;
    this.guestEntityDataMapperProvider = guestEntityDataMapperProvider;
  }

  @Override
  public OperatorGuestDataRepository get() {
    // Creates a new repository per call and re-resolves both providers; nothing is cached here.
    return new OperatorGuestDataRepository(
        guestDataStoreFactoryProvider.get(), guestEntityDataMapperProvider.get());
  }

  public static Factory<OperatorGuestDataRepository> create(
      Provider<OperatorGuestDataStoreFactory> guestDataStoreFactoryProvider,
      Provider<GuestEntityDataMapper> guestEntityDataMapperProvider) {
    // Static equivalent of the constructor, typed as the Factory interface.
    return new OperatorGuestDataRepository_Factory(
        guestDataStoreFactoryProvider, guestEntityDataMapperProvider);
  }
}
