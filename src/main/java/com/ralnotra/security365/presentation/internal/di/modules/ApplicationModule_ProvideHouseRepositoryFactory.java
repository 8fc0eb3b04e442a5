/*
 * Turns ApplicationModule.provideHouseRepository into a Factory for HouseRepository. get takes a
 * HouseDataRepository from the stored provider, runs it through the module method and fails on
 * null. create constructs the factory, and the static proxy calls the module method directly with
 * a caller-owned repository.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.HouseDataRepository;
import com.ralnotra.security365.domain.repository.HouseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHouseRepositoryFactory
  implements Factory<HouseRepository> {
  private final ApplicationModule module;

  private final Provider<HouseDataRepository> houseDataRepositoryProvider;

  public ApplicationModule_ProvideHouseRepositoryFactory(
      ApplicationModule module, Provider<HouseDataRepository> houseDataRepositoryProvider) {
    // Checked only when assertions are enabled; without them, a null argument fails later in get.
    assert module != null;
    this.module = module;
    assert houseDataRepositoryProvider != null;
    this.houseDataRepositoryProvider = houseDataRepositoryProvider;
  }

  @Override
  public HouseRepository get() {
    // The provider is consulted on each call and nothing is cached here. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHouseRepository(houseDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseRepository> create(
      ApplicationModule module, Provider<HouseDataRepository> houseDataRepositoryProvider) {
    return new ApplicationModule_ProvideHouseRepositoryFactory(module, houseDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideHouseRepository(HouseDataRepository)}.
   */
  public static HouseRepository proxyProvideHouseRepository(
      ApplicationModule instance,
      HouseDataRepository houseDataRepository) {
    // Skips the provider and the null check, returning the module's result as is.
    return instance.provideHouseRepository(houseDataRepository);
  }
}
