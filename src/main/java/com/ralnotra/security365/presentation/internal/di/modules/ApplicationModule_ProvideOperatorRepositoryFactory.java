/*
 * Builds an OperatorRepository on demand: each get() asks the stored provider for an
 * OperatorDataRepository, hands it to ApplicationModule.provideOperatorRepository, and throws if
 * that returns null. The module and provider are fixed at construction, and create() is the static
 * way to build one.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.OperatorDataRepository;
import com.ralnotra.security365.domain.repository.OperatorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OperatorRepository by passing the provider's OperatorDataRepository to the module
 * method.
 */
public final class ApplicationModule_ProvideOperatorRepositoryFactory
  implements Factory<OperatorRepository> {
  private final ApplicationModule module;

  /**
   * Queried once per get(); whether it yields a new or a shared instance depends on how that
   * binding is scoped elsewhere.
   */
  private final Provider<OperatorDataRepository> operatorDataRepositoryProvider;

  public ApplicationModule_ProvideOperatorRepositoryFactory(
      ApplicationModule module, Provider<OperatorDataRepository> operatorDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert operatorDataRepositoryProvider != null;
    this.operatorDataRepositoryProvider = operatorDataRepositoryProvider;
  }

  @Override
  public OperatorRepository get() {
    // Nothing is cached here, so every call repeats both the provider lookup and the module call.
    return Preconditions.checkNotNull(
        module.provideOperatorRepository(operatorDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorRepository> create(
      ApplicationModule module, Provider<OperatorDataRepository> operatorDataRepositoryProvider) {
    return new ApplicationModule_ProvideOperatorRepositoryFactory(
        module, operatorDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOperatorRepository(OperatorDataRepository)}.
   */
  public static OperatorRepository proxyProvideOperatorRepository(
      ApplicationModule instance,
      OperatorDataRepository operatorDataRepository) {
    // Skips the provider and the null check; the caller supplies the data repository itself.
    return instance.provideOperatorRepository(operatorDataRepository);
  }
}
