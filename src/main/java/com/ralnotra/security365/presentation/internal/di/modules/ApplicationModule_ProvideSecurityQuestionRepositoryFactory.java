/*
 * Turns ApplicationModule.provideSecurityQuestionRepository into a Factory: every get() obtains a
 * SecurityQuestionDataRepository from the stored provider, hands it to the module, and throws
 * NullPointerException if the module returns null. The module and provider stay the same for the
 * factory's whole life.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.SecurityQuestionDataRepository;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SecurityQuestionRepository by passing the provider's SecurityQuestionDataRepository to
 * the module method.
 */
public final class ApplicationModule_ProvideSecurityQuestionRepositoryFactory
  implements Factory<SecurityQuestionRepository> {
  private final ApplicationModule module;

  /**
   * Consulted on every get(); the binding's scope, not this field, decides whether the same data
   * repository is reused.
   */
  private final Provider<SecurityQuestionDataRepository> questionDataRepositoryProvider;

  public ApplicationModule_ProvideSecurityQuestionRepositoryFactory(
      ApplicationModule module,
      Provider<SecurityQuestionDataRepository> questionDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert questionDataRepositoryProvider != null;
    // With assertions disabled a null here goes unnoticed until get() dereferences it.
    this.questionDataRepositoryProvider = questionDataRepositoryProvider;
  }

  @Override
  public SecurityQuestionRepository get() {
    // Provider first, then module, then null check; any failure in the first two propagates
    // unchanged.
    return Preconditions.checkNotNull(
        module.provideSecurityQuestionRepository(questionDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityQuestionRepository> create(
      ApplicationModule module,
      Provider<SecurityQuestionDataRepository> questionDataRepositoryProvider) {
    return new ApplicationModule_ProvideSecurityQuestionRepositoryFactory(
        module, questionDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSecurityQuestionRepository(SecurityQuestionDataRepository)}.
   */
  public static SecurityQuestionRepository proxyProvideSecurityQuestionRepository(
      ApplicationModule instance,
      SecurityQuestionDataRepository questionDataRepository) {
    // Static path that needs no provider and does no null check on the module's result.
    return instance.provideSecurityQuestionRepository(questionDataRepository);
  }
}
