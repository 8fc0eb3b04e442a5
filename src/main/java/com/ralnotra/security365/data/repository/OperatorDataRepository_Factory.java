/*
 * Dagger-style factory that builds an OperatorDataRepository from three providers, one per
 * constructor argument. The static create method and the constructor take the same providers in
 * the same order. get resolves each provider and passes the results to the repository constructor
 * in that order.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.OperatorEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorDataRepository_Factory implements Factory<OperatorDataRepository> {
  private final Provider<OperatorDataStoreFactory> operatorDataStoreFactoryProvider;

  private final Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider;

  private final Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  public OperatorDataRepository_Factory(
      Provider<OperatorDataStoreFactory> operatorDataStoreFactoryProvider,
      Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails with a NullPointerException at the first get call.
    assert operatorDataStoreFactoryProvider != null;
    this.operatorDataStoreFactoryProvider = operatorDataStoreFactoryProvider;
    assert operatorEntityDataMapperProvider != null;
    this.operatorEntityDataMapperProvider = operatorEntityDataMapperProvider;
    assert baseResponseEntityDataMapperProvider != null;
    this.baseResponseEntityDataMapperProvider = baseResponseEntityDataMapperProvider;
  }

  @Override
  public OperatorDataRepository get() {
    // Returns a new repository on each call, calling every provider's get again. This class keeps
    // no instance, so any single-instance behavior must come from whatever wraps it.
    return new OperatorDataRepository(
        operatorDataStoreFactoryProvider.get(),
        operatorEntityDataMapperProvider.get(),
        baseResponseEntityDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<OperatorDataRepository> create(
      Provider<OperatorDataStoreFactory> operatorDataStoreFactoryProvider,
      Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    return new OperatorDataRepository_Factory(
        operatorDataStoreFactoryProvider,
        operatorEntityDataMapperProvider,
        baseResponseEntityDataMapperProvider);
  }
}
