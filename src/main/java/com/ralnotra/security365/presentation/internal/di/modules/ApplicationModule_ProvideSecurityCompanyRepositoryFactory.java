/*
 * Adapts ApplicationModule.provideSecurityCompanyRepository to Factory: each get() pulls a
 * SecurityCompanyDataRepository from the stored provider, passes it to the module, and converts a
 * null result into a NullPointerException. The static create() gives the same result as the
 * constructor, and the static proxy method calls the module without going through the provider.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.SecurityCompanyDataRepository;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SecurityCompanyRepository by passing the provider's SecurityCompanyDataRepository to the
 * module method.
 */
public final class ApplicationModule_ProvideSecurityCompanyRepositoryFactory
  implements Factory<SecurityCompanyRepository> {
  private final ApplicationModule module;

  /**
   * Called once per get(); how many SecurityCompanyDataRepository objects exist is set by that
   * binding's scope.
   */
  private final Provider<SecurityCompanyDataRepository> securityCompanyDataRepositoryProvider;

  public ApplicationModule_ProvideSecurityCompanyRepositoryFactory(
      ApplicationModule module,
      Provider<SecurityCompanyDataRepository> securityCompanyDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert securityCompanyDataRepositoryProvider != null;
    // Both fields are final, so the provider chosen here serves every later get().
    this.securityCompanyDataRepositoryProvider = securityCompanyDataRepositoryProvider;
  }

  @Override
  public SecurityCompanyRepository get() {
    // The message names the rule being enforced: a module method not marked nullable must not
    // return null.
    return Preconditions.checkNotNull(
        module.provideSecurityCompanyRepository(securityCompanyDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityCompanyRepository> create(
      ApplicationModule module,
      Provider<SecurityCompanyDataRepository> securityCompanyDataRepositoryProvider) {
    return new ApplicationModule_ProvideSecurityCompanyRepositoryFactory(
        module, securityCompanyDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSecurityCompanyRepository(SecurityCompanyDataRepository)}.
   */
  public static SecurityCompanyRepository proxyProvideSecurityCompanyRepository(
      ApplicationModule instance,
      SecurityCompanyDataRepository securityCompanyDataRepository) {
    // Uses the caller's data repository and returns the module's result without any null check.
    return instance.provideSecurityCompanyRepository(securityCompanyDataRepository);
  }
}
