/*
 * Dagger factory that builds an OperatorLoginDataRepository from two providers. create and the
 * constructor only store the providers. Each get call then pulls one value from each provider and
 * constructs a new repository, so get itself never caches an instance.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.OperatorLoginEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLoginDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLoginDataRepository_Factory implements Factory<OperatorLoginDataRepository> {
  private final Provider<OperatorLoginEntityDataMapper> operatorLoginEntityDataMapperProvider;

  private final Provider<OperatorLoginDataStoreFactory> operatorLoginDataStoreFactoryProvider;

  public OperatorLoginDataRepository_Factory(
      Provider<OperatorLoginEntityDataMapper> operatorLoginEntityDataMapperProvider,
      Provider<OperatorLoginDataStoreFactory> operatorLoginDataStoreFactoryProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled. With
    // them off, a null is stored and the failure shows up later as a NullPointerException in get.
    assert operatorLoginEntityDataMapperProvider != null;
    this.operatorLoginEntityDataMapperProvider = operatorLoginEntityDataMapperProvider;
    assert operatorLoginDataStoreFactoryProvider != null;
    this.operatorLoginDataStoreFactoryProvider = operatorLoginDataStoreFactoryProvider;
  }

  @Override
  public OperatorLoginDataRepository get() {
    // Values are fetched in the order the repository constructor declares them: mapper first, then
    // store factory.
    return new OperatorLoginDataRepository(
        operatorLoginEntityDataMapperProvider.get(), operatorLoginDataStoreFactoryProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same two
   * providers.
   */
  public static Factory<OperatorLoginDataRepository> create(
      Provider<OperatorLoginEntityDataMapper> operatorLoginEntityDataMapperProvider,
      Provider<OperatorLoginDataStoreFactory> operatorLoginDataStoreFactoryProvider) {
    return new OperatorLoginDataRepository_Factory(
        operatorLoginEntityDataMapperProvider, operatorLoginDataStoreFactoryProvider);
  }
}
