/*
 * Wraps ApplicationModule.provideOperatorGuestRepository as a Factory for OperatorGuestRepository.
 * get draws an OperatorGuestDataRepository from the provider, passes it to the module method and
 * refuses null. create assembles the factory from a module and a provider. The static proxy calls
 * the module method directly when the caller already has the repository.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.OperatorGuestDataRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOperatorGuestRepositoryFactory
  implements Factory<OperatorGuestRepository> {
  private final ApplicationModule module;

  private final Provider<OperatorGuestDataRepository> operatorGuestDataRepositoryProvider;

  public ApplicationModule_ProvideOperatorGuestRepositoryFactory(
      ApplicationModule module,
      Provider<OperatorGuestDataRepository> operatorGuestDataRepositoryProvider) {
    // These checks run only with assertions enabled; otherwise a null module or provider is kept
    // and fails with a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert operatorGuestDataRepositoryProvider != null;
    this.operatorGuestDataRepositoryProvider = operatorGuestDataRepositoryProvider;
  }

  @Override
  public OperatorGuestRepository get() {
    // Queries the provider on every call and holds no instance between calls; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOperatorGuestRepository(operatorGuestDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorGuestRepository> create(
      ApplicationModule module,
      Provider<OperatorGuestDataRepository> operatorGuestDataRepositoryProvider) {
    return new ApplicationModule_ProvideOperatorGuestRepositoryFactory(
        module, operatorGuestDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOperatorGuestRepository(OperatorGuestDataRepository)}.
   */
  public static OperatorGuestRepository proxyProvideOperatorGuestRepository(
      ApplicationModule instance,
      OperatorGuestDataRepository operatorGuestDataRepository) {
    // Skips the provider and the null check, so a null return reaches the caller.
    return instance.provideOperatorGuestRepository(operatorGuestDataRepository);
  }
}
