/*
 * Dagger factory that builds an AdminLoginDataRepository from a mapper and a data store factory,
 * each supplied by its own Provider. Callers either use the constructor or the static create
 * method, then call get to obtain an instance.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.AdminLoginEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.AdminLoginDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminLoginDataRepository_Factory implements Factory<AdminLoginDataRepository> {
  private final Provider<AdminLoginEntityDataMapper> adminLoginEntityDataMapperProvider;

  private final Provider<AdminLoginDataStoreFactory> adminLoginDataStoreFactoryProvider;

  public AdminLoginDataRepository_Factory(
      Provider<AdminLoginEntityDataMapper> adminLoginEntityDataMapperProvider,
      Provider<AdminLoginDataStoreFactory> adminLoginDataStoreFactoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert adminLoginEntityDataMapperProvider != null;
    this.adminLoginEntityDataMapperProvider = adminLoginEntityDataMapperProvider;
    assert adminLoginDataStoreFactoryProvider != null;
    this.adminLoginDataStoreFactoryProvider = adminLoginDataStoreFactoryProvider;
  }

  /**
   * Each call constructs a new repository and takes fresh values from both providers, so scoping
   * is not applied by this class itself.
   */
  @Override
  public AdminLoginDataRepository get() {
    return new AdminLoginDataRepository(
        adminLoginEntityDataMapperProvider.get(), adminLoginDataStoreFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as Factory.
   */
  public static Factory<AdminLoginDataRepository> create(
      Provider<AdminLoginEntityDataMapper> adminLoginEntityDataMapperProvider,
      Provider<AdminLoginDataStoreFactory> adminLoginDataStoreFactoryProvider) {
    return new AdminLoginDataRepository_Factory(
        adminLoginEntityDataMapperProvider, adminLoginDataStoreFactoryProvider);
  }
}
