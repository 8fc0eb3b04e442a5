/*
 * Adapts ApplicationModule.provideAdminLoginRepository to Dagger's Factory interface. get pulls an
 * AdminLoginDataRepository from the stored provider, hands it to the module method and refuses a
 * null result. create builds the factory from a module and a provider, and the static proxy calls
 * the module method with an argument the caller already holds.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.AdminLoginDataRepository;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdminLoginRepositoryFactory
  implements Factory<AdminLoginRepository> {
  private final ApplicationModule module;

  private final Provider<AdminLoginDataRepository> adminLoginDataRepositoryProvider;

  public ApplicationModule_ProvideAdminLoginRepositoryFactory(
      ApplicationModule module,
      Provider<AdminLoginDataRepository> adminLoginDataRepositoryProvider) {
    // The asserts act only when Java assertions are enabled; otherwise nulls are stored and fail
    // later in get with a NullPointerException.
    assert module != null;
    this.module = module;
    assert adminLoginDataRepositoryProvider != null;
    this.adminLoginDataRepositoryProvider = adminLoginDataRepositoryProvider;
  }

  @Override
  public AdminLoginRepository get() {
    // Asks the provider afresh on each call and caches nothing itself. A null from the module
    // method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdminLoginRepository(adminLoginDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdminLoginRepository> create(
      ApplicationModule module,
      Provider<AdminLoginDataRepository> adminLoginDataRepositoryProvider) {
    return new ApplicationModule_ProvideAdminLoginRepositoryFactory(
        module, adminLoginDataRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideAdminLoginRepository(AdminLoginDataRepository)}. */
  public static AdminLoginRepository proxyProvideAdminLoginRepository(
      ApplicationModule instance,
      AdminLoginDataRepository adminLoginDataRepository) {
    // Bypasses both the provider and the null check, so whatever the module returns, null
    // included, reaches the caller.
    return instance.provideAdminLoginRepository(adminLoginDataRepository);
  }
}
