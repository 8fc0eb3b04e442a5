/*
 * Builds a UserRepository on each get(): the stored provider supplies a UserDataRepository,
 * ApplicationModule.provideUserRepository turns it into the result, and a null result becomes a
 * NullPointerException. Both inputs are fixed at construction.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.UserDataRepository;
import com.ralnotra.security365.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepository by passing the provider's UserDataRepository to the module method.
 */
public final class ApplicationModule_ProvideUserRepositoryFactory
  implements Factory<UserRepository> {
  private final ApplicationModule module;

  /**
   * Dereferenced in every get(), so a null set here fails there unless assertions caught it first.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // No caching, so any sharing of the returned repository depends on the provider and the
    // component.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      ApplicationModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideUserRepository(UserDataRepository)}.
   */
  public static UserRepository proxyProvideUserRepository(
      ApplicationModule instance,
      UserDataRepository userDataRepository) {
    // Calls the module with the caller's data repository and skips the null check.
    return instance.provideUserRepository(userDataRepository);
  }
}
