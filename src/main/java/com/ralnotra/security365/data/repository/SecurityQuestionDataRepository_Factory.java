/*
 * Builds SecurityQuestionDataRepository instances for Dagger through the Factory interface,
 * holding providers for the store factory and the mapper. get() itself never caches: each call
 * constructs a new repository and pulls fresh values from both providers, whatever the @Singleton
 * mark on the repository class says.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.SecurityQuestionEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityQuestionDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionDataRepository_Factory
    implements Factory<SecurityQuestionDataRepository> {
  private final Provider<SecurityQuestionDataStoreFactory> securityQuestionDataStoreFactoryProvider;

  private final Provider<SecurityQuestionEntityDataMapper> securityQuestionEntityDataMapperProvider;

  public SecurityQuestionDataRepository_Factory(
      Provider<SecurityQuestionDataStoreFactory> securityQuestionDataStoreFactoryProvider,
      Provider<SecurityQuestionEntityDataMapper> securityQuestionEntityDataMapperProvider) {
    // A null provider is rejected here only when assertions are enabled in the JVM.
    assert securityQuestionDataStoreFactoryProvider != null;
    this.securityQuestionDataStoreFactoryProvider = securityQuestionDataStoreFactoryProvider;
    assert securityQuestionEntityDataMapperProvider != null;
    this.securityQuestionEntityDataMapperProvider = securityQuestionEntityDataMapperProvider;
  }

  @Override
  public SecurityQuestionDataRepository get() {
    // Provider values are resolved at get() time, in constructor order: store factory, then
    // mapper.
    return new SecurityQuestionDataRepository(
        securityQuestionDataStoreFactoryProvider.get(), securityQuestionEntityDataMapperProvider.get());
  }

  /**
   * Static creator that returns the same factory the public constructor would build from these
   * providers.
   */
  public static Factory<SecurityQuestionDataRepository> create(
      Provider<SecurityQuestionDataStoreFactory> securityQuestionDataStoreFactoryProvider,
      Provider<SecurityQuestionEntityDataMapper> securityQuestionEntityDataMapperProvider) {
    return new SecurityQuestionDataRepository_Factory(
        securityQuestionDataStoreFactoryProvider, securityQuestionEntityDataMapperProvider);
  }
}
