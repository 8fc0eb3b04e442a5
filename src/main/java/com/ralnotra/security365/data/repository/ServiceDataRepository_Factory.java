/*
 * Dagger Factory for ServiceDataRepository. It keeps providers for the store factory and the
 * mapper, and on every get() it resolves both and constructs a new repository; nothing is cached
 * here.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ServiceEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ServiceDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDataRepository_Factory implements Factory<ServiceDataRepository> {
  private final Provider<ServiceDataStoreFactory> serviceDataStoreFactoryProvider;

  private final Provider<ServiceEntityDataMapper> serviceEntityDataMapperProvider;

  public ServiceDataRepository_Factory(
      Provider<ServiceDataStoreFactory> serviceDataStoreFactoryProvider,
      Provider<ServiceEntityDataMapper> serviceEntityDataMapperProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert serviceDataStoreFactoryProvider != null;
    this.serviceDataStoreFactoryProvider = serviceDataStoreFactoryProvider;
    assert serviceEntityDataMapperProvider != null;
    this.serviceEntityDataMapperProvider = serviceEntityDataMapperProvider;
  }

  @Override
  public ServiceDataRepository get() {
    // The arguments follow the repository constructor's order.
    return new ServiceDataRepository(
        serviceDataStoreFactoryProvider.get(), serviceEntityDataMapperProvider.get());
  }

  /**
   * Static creator with the same result as the public constructor given these providers.
   */
  public static Factory<ServiceDataRepository> create(
      Provider<ServiceDataStoreFactory> serviceDataStoreFactoryProvider,
      Provider<ServiceEntityDataMapper> serviceEntityDataMapperProvider) {
    return new ServiceDataRepository_Factory(
        serviceDataStoreFactoryProvider, serviceEntityDataMapperProvider);
  }
}
