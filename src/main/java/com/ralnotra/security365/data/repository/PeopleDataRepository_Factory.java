/*
 * Supplies PeopleDataRepository instances to Dagger by holding four providers and building a new
 * repository from them on each get() call. The static create method wraps the providers in this
 * factory. No repository is cached here, so any sharing of instances depends on the providers or
 * the scope around them.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.PeopleEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.VerifyPeopleEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PeopleDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDataRepository_Factory implements Factory<PeopleDataRepository> {
  /**
   * Providers are stored rather than the objects themselves, so each dependency is fetched only
   * when get() runs, not when the factory is built.
   */
  private final Provider<PeopleDataStoreFactory> peopleDataStoreFactoryProvider;

  private final Provider<PeopleEntityDataMapper> peopleEntityDataMapperProvider;

  private final Provider<VerifyPeopleEntityDataMapper> verifyPeopleEntityDataMapperProvider;

  private final Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  public PeopleDataRepository_Factory(
      Provider<PeopleDataStoreFactory> peopleDataStoreFactoryProvider,
      Provider<PeopleEntityDataMapper> peopleEntityDataMapperProvider,
      Provider<VerifyPeopleEntityDataMapper> verifyPeopleEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails with a NullPointerException at the first get().
    assert peopleDataStoreFactoryProvider != null;
    this.peopleDataStoreFactoryProvider = peopleDataStoreFactoryProvider;
    assert peopleEntityDataMapperProvider != null;
    this.peopleEntityDataMapperProvider = peopleEntityDataMapperProvider;
    assert verifyPeopleEntityDataMapperProvider != null;
    this.verifyPeopleEntityDataMapperProvider = verifyPeopleEntityDataMapperProvider;
    assert baseResponseEntityDataMapperProvider != null;
    this.baseResponseEntityDataMapperProvider = baseResponseEntityDataMapperProvider;
  }

  @Override 
  public PeopleDataRepository get() {  
    // The argument order must match PeopleDataRepository's constructor: store factory, people
    // mapper, verify-people mapper, base-response mapper. Each call pulls one value from every
    // provider and builds a fresh repository.
    return new PeopleDataRepository(peopleDataStoreFactoryProvider.get(), peopleEntityDataMapperProvider.get(), verifyPeopleEntityDataMapperProvider.get(), baseResponseEntityDataMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory typed as
   * Factory<PeopleDataRepository>.
   */
  public static Factory<PeopleDataRepository> create(
      Provider<PeopleDataStoreFactory> peopleDataStoreFactoryProvider,
      Provider<PeopleEntityDataMapper> peopleEntityDataMapperProvider,
      Provider<VerifyPeopleEntityDataMapper> verifyPeopleEntityDataMapperProvider,
      Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider) {  
    return new PeopleDataRepository_Factory(peopleDataStoreFactoryProvider, peopleEntityDataMapperProvider, verifyPeopleEntityDataMapperProvider, baseResponseEntityDataMapperProvider);
  }
}
