/*
 * Implements Dagger's Factory so that each get() builds a new SecurityCompanyDataRepository from
 * two providers. The providers are only held at construction. They are asked for their values each
 * time get() runs, so their own behaviour decides whether the store factory and mapper are shared
 * between repositories.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.SecurityCompanyEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityCompanyDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCompanyDataRepository_Factory
    implements Factory<SecurityCompanyDataRepository> {
  private final Provider<SecurityCompanyDataStoreFactory> securityCompanyDataStoreFactoryProvider;

  private final Provider<SecurityCompanyEntityDataMapper> securityCompanyEntityDataMapperProvider;

  public SecurityCompanyDataRepository_Factory(
      Provider<SecurityCompanyDataStoreFactory> securityCompanyDataStoreFactoryProvider,
      Provider<SecurityCompanyEntityDataMapper> securityCompanyEntityDataMapperProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise a null is stored as given.
    assert securityCompanyDataStoreFactoryProvider != null;
    this.securityCompanyDataStoreFactoryProvider = securityCompanyDataStoreFactoryProvider;
    assert securityCompanyEntityDataMapperProvider != null;
    this.securityCompanyEntityDataMapperProvider = securityCompanyEntityDataMapperProvider;
  }

  @Override
  public SecurityCompanyDataRepository get() {
    // The arguments follow the repository constructor's order: store factory first, mapper second.
    return new SecurityCompanyDataRepository(
        securityCompanyDataStoreFactoryProvider.get(), securityCompanyEntityDataMapperProvider.get());
  }

  /**
   * Static creator that gives the same result as the public constructor, typed as the Factory
   * interface.
   */
  public static Factory<SecurityCompanyDataRepository> create(
      Provider<SecurityCompanyDataStoreFactory> securityCompanyDataStoreFactoryProvider,
      Provider<SecurityCompanyEntityDataMapper> securityCompanyEntityDataMapperProvider) {
    return new SecurityCompanyDataRepository_Factory(
        securityCompanyDataStoreFactoryProvider, securityCompanyEntityDataMapperProvider);
  }
}
