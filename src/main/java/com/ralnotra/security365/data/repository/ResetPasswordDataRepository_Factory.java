/*
 * Supplies ResetPasswordDataRepository instances to Dagger. The factory holds providers for the
 * store factory and the mapper, and every get() call builds a new repository from their current
 * values, without caching it.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ResetPasswordDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ResetPasswordDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordDataRepository_Factory implements Factory<ResetPasswordDataRepository> {
  private final Provider<ResetPasswordDataStoreFactory> resetPasswordDataStoreFactoryProvider;

  private final Provider<ResetPasswordDataMapper> resetPasswordDataMapperProvider;

  public ResetPasswordDataRepository_Factory(
      Provider<ResetPasswordDataStoreFactory> resetPasswordDataStoreFactoryProvider,
      Provider<ResetPasswordDataMapper> resetPasswordDataMapperProvider) {
    // These checks are active only with assertions enabled; otherwise a null provider goes
    // unnoticed until get() calls it.
    assert resetPasswordDataStoreFactoryProvider != null;
    this.resetPasswordDataStoreFactoryProvider = resetPasswordDataStoreFactoryProvider;
    assert resetPasswordDataMapperProvider != null;
    this.resetPasswordDataMapperProvider = resetPasswordDataMapperProvider;
  }

  @Override 
  public ResetPasswordDataRepository get() {  
    // The arguments must stay in constructor order, store factory first and mapper second. Each
    // call returns a separate repository instance.
    return new ResetPasswordDataRepository(resetPasswordDataStoreFactoryProvider.get(), resetPasswordDataMapperProvider.get());
  }

  public static Factory<ResetPasswordDataRepository> create(
      Provider<ResetPasswordDataStoreFactory> resetPasswordDataStoreFactoryProvider,
      Provider<ResetPasswordDataMapper> resetPasswordDataMapperProvider) {  
    return new ResetPasswordDataRepository_Factory(resetPasswordDataStoreFactoryProvider, resetPasswordDataMapperProvider);
  }
}
