/*
 * Presents ApplicationModule.provideOperatorLoginRepository to Dagger as a Factory for
 * OperatorLoginRepository. Each get takes an OperatorLoginDataRepository from the stored provider,
 * forwards it through the module method and rejects null. create builds the factory, and the
 * static proxy calls the module method with an implementation supplied by the caller.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.OperatorLoginDataRepository;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOperatorLoginRepositoryFactory
  implements Factory<OperatorLoginRepository> {
  private final ApplicationModule module;

  private final Provider<OperatorLoginDataRepository> operatorLoginDataRepositoryProvider;

  public ApplicationModule_ProvideOperatorLoginRepositoryFactory(
      ApplicationModule module,
      Provider<OperatorLoginDataRepository> operatorLoginDataRepositoryProvider) {
    // Evaluated only when assertions are enabled; without them, nulls are stored and break later
    // inside get.
    assert module != null;
    this.module = module;
    assert operatorLoginDataRepositoryProvider != null;
    this.operatorLoginDataRepositoryProvider = operatorLoginDataRepositoryProvider;
  }

  @Override
  public OperatorLoginRepository get() {
    // Asks the provider again on each call and caches nothing here. A null module result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOperatorLoginRepository(operatorLoginDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorLoginRepository> create(
      ApplicationModule module,
      Provider<OperatorLoginDataRepository> operatorLoginDataRepositoryProvider) {
    return new ApplicationModule_ProvideOperatorLoginRepositoryFactory(
        module, operatorLoginDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOperatorLoginRepository(OperatorLoginDataRepository)}.
   */
  public static OperatorLoginRepository proxyProvideOperatorLoginRepository(
      ApplicationModule instance,
      OperatorLoginDataRepository operatorLoginDataRepository) {
    // Uses neither the provider nor the null check; the module's return value passes straight
    // through.
    return instance.provideOperatorLoginRepository(operatorLoginDataRepository);
  }
}
