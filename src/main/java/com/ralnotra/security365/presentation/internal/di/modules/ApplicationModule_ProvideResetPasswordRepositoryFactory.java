/*
 * Gives components a ResetPasswordRepository: get() asks the stored provider for a
 * ResetPasswordDataRepository, passes it into ApplicationModule.provideResetPasswordRepository,
 * and throws NullPointerException with the fixed message when the module yields null. The factory
 * itself holds no state beyond the module and provider given at construction.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.ResetPasswordDataRepository;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResetPasswordRepository by passing the provider's ResetPasswordDataRepository to the
 * module method.
 */
public final class ApplicationModule_ProvideResetPasswordRepositoryFactory
  implements Factory<ResetPasswordRepository> {
  private final ApplicationModule module;

  /**
   * One lookup per get(); sharing of the data repository across calls depends on its binding's
   * scope, not on this factory.
   */
  private final Provider<ResetPasswordDataRepository> resetPasswordDataRepositoryProvider;

  public ApplicationModule_ProvideResetPasswordRepositoryFactory(
      ApplicationModule module,
      Provider<ResetPasswordDataRepository> resetPasswordDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    // Checked only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert resetPasswordDataRepositoryProvider != null;
    this.resetPasswordDataRepositoryProvider = resetPasswordDataRepositoryProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // Each call runs the module method again and keeps nothing, so two calls may return two
    // different objects.
    return Preconditions.checkNotNull(
        module.provideResetPasswordRepository(resetPasswordDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordRepository> create(
      ApplicationModule module,
      Provider<ResetPasswordDataRepository> resetPasswordDataRepositoryProvider) {
    return new ApplicationModule_ProvideResetPasswordRepositoryFactory(
        module, resetPasswordDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideResetPasswordRepository(ResetPasswordDataRepository)}.
   */
  public static ResetPasswordRepository proxyProvideResetPasswordRepository(
      ApplicationModule instance,
      ResetPasswordDataRepository resetPasswordDataRepository) {
    // Accepts an already built data repository and returns the module's result without the null
    // check.
    return instance.provideResetPasswordRepository(resetPasswordDataRepository);
  }
}
