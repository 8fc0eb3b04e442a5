/*
 * Wraps ApplicationModule.provideVerifyUserRepository as a Factory: each get() asks the stored
 * provider for a VerifyUserDataRepository, passes it to the module, and throws
 * NullPointerException with the fixed message if the module returns null. create() builds the same
 * factory statically from a module and a provider.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.VerifyUserDataRepository;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VerifyUserRepository by passing the provider's VerifyUserDataRepository to the module
 * method.
 */
public final class ApplicationModule_ProvideVerifyUserRepositoryFactory
  implements Factory<VerifyUserRepository> {
  private final ApplicationModule module;

  /**
   * Called once per get(); the binding's scope, not this field, decides whether the data
   * repository is shared.
   */
  private final Provider<VerifyUserDataRepository> verifyUserDataRepositoryProvider;

  public ApplicationModule_ProvideVerifyUserRepositoryFactory(
      ApplicationModule module,
      Provider<VerifyUserDataRepository> verifyUserDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert verifyUserDataRepositoryProvider != null;
    this.verifyUserDataRepositoryProvider = verifyUserDataRepositoryProvider;
  }

  @Override
  public VerifyUserRepository get() {
    // Each call repeats the provider lookup and the module call, keeping nothing in between.
    return Preconditions.checkNotNull(
        module.provideVerifyUserRepository(verifyUserDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyUserRepository> create(
      ApplicationModule module,
      Provider<VerifyUserDataRepository> verifyUserDataRepositoryProvider) {
    return new ApplicationModule_ProvideVerifyUserRepositoryFactory(
        module, verifyUserDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideVerifyUserRepository(VerifyUserDataRepository)}.
   */
  public static VerifyUserRepository proxyProvideVerifyUserRepository(
      ApplicationModule instance,
      VerifyUserDataRepository verifyUserDataRepository) {
    // Static shortcut that uses the caller's data repository and returns the module's result
    // without a null check.
    return instance.provideVerifyUserRepository(verifyUserDataRepository);
  }
}
