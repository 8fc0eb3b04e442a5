/*
 * Adapts ApplicationModule.provideOperatorLogoutRepository into a Factory for
 * OperatorLogoutRepository. get pulls an OperatorLogoutDataRepository from the provider, passes it
 * to the module method, and throws if the result is null. create wires a module and a provider
 * into a new factory. The static proxy calls the module method directly with a repository the
 * caller provides, skipping the provider.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.OperatorLogoutDataRepository;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOperatorLogoutRepositoryFactory
  implements Factory<OperatorLogoutRepository> {
  private final ApplicationModule module;

  private final Provider<OperatorLogoutDataRepository> operatorLogoutDataRepositoryProvider;

  public ApplicationModule_ProvideOperatorLogoutRepositoryFactory(
      ApplicationModule module,
      Provider<OperatorLogoutDataRepository> operatorLogoutDataRepositoryProvider) {
    // The asserts work only when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails with a NullPointerException once get runs.
    assert module != null;
    this.module = module;
    assert operatorLogoutDataRepositoryProvider != null;
    this.operatorLogoutDataRepositoryProvider = operatorLogoutDataRepositoryProvider;
  }

  @Override
  public OperatorLogoutRepository get() {
    // Re-requests from the provider on every call and keeps no instance itself. A null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOperatorLogoutRepository(operatorLogoutDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorLogoutRepository> create(
      ApplicationModule module,
      Provider<OperatorLogoutDataRepository> operatorLogoutDataRepositoryProvider) {
    return new ApplicationModule_ProvideOperatorLogoutRepositoryFactory(
        module, operatorLogoutDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOperatorLogoutRepository(OperatorLogoutDataRepository)}.
   */
  public static OperatorLogoutRepository proxyProvideOperatorLogoutRepository(
      ApplicationModule instance,
      OperatorLogoutDataRepository operatorLogoutDataRepository) {
    // Bypasses the provider and the null check, returning whatever the module gives, even null.
    return instance.provideOperatorLogoutRepository(operatorLogoutDataRepository);
  }
}
