/*
 * Turns ApplicationModule.providePeopleRepository into a Factory: get() pulls a
 * PeopleDataRepository from the stored provider, passes it to the module method, and fails with
 * NullPointerException if the module returns null. Both dependencies are set once in the
 * constructor and never change.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.PeopleDataRepository;
import com.ralnotra.security365.domain.repository.PeopleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PeopleRepository by passing the provider's PeopleDataRepository to the module method.
 */
public final class ApplicationModule_ProvidePeopleRepositoryFactory
  implements Factory<PeopleRepository> {
  private final ApplicationModule module;

  /**
   * Its get() is called inside this factory's get(), so the data repository's scope decides
   * whether callers share one instance.
   */
  private final Provider<PeopleDataRepository> peopleDataRepositoryProvider;

  public ApplicationModule_ProvidePeopleRepositoryFactory(
      ApplicationModule module, Provider<PeopleDataRepository> peopleDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert peopleDataRepositoryProvider != null;
    this.peopleDataRepositoryProvider = peopleDataRepositoryProvider;
  }

  @Override
  public PeopleRepository get() {
    // Provider call happens first, so an exception from building the data repository surfaces here
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.providePeopleRepository(peopleDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleRepository> create(
      ApplicationModule module, Provider<PeopleDataRepository> peopleDataRepositoryProvider) {
    return new ApplicationModule_ProvidePeopleRepositoryFactory(
        module, peopleDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePeopleRepository(PeopleDataRepository)}.
   */
  public static PeopleRepository proxyProvidePeopleRepository(
      ApplicationModule instance,
      PeopleDataRepository peopleDataRepository) {
    // Direct call with no null check, for callers that already hold a PeopleDataRepository.
    return instance.providePeopleRepository(peopleDataRepository);
  }
}
