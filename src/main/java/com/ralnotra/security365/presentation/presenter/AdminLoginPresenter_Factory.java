/*
 * Supplies AdminLoginPresenter instances to Dagger from five providers: four use cases and the
 * login response mapper. Each get() asks every provider for one value and passes all five to the
 * constructor in this order: login, reset, reset-token, new-password, mapper. The static create
 * takes the providers in the same order and just calls the constructor. Because all five parameter
 * types differ, a swapped argument fails to compile rather than wiring the wrong object.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.AdminLoginUseCase;
import com.ralnotra.security365.domain.interactor.NewPasswordUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordTokenUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordUseCase;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminLoginPresenter_Factory implements Factory<AdminLoginPresenter> {
  private final Provider<AdminLoginUseCase> adminLoginUseCaseProvider;
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
  private final Provider<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseProvider;
  private final Provider<NewPasswordUseCase> newPasswordUseCaseProvider;
  private final Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider;

  public AdminLoginPresenter_Factory(Provider<AdminLoginUseCase> adminLoginUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseProvider,
      Provider<NewPasswordUseCase> newPasswordUseCaseProvider,
      Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider) {
    // Each assert guards one provider but only runs with Java assertions enabled; otherwise a null
    // provider is kept and throws at get().
    assert adminLoginUseCaseProvider != null;
    this.adminLoginUseCaseProvider = adminLoginUseCaseProvider;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    assert resetPasswordTokenUseCaseProvider != null;
    this.resetPasswordTokenUseCaseProvider = resetPasswordTokenUseCaseProvider;
    assert newPasswordUseCaseProvider != null;
    this.newPasswordUseCaseProvider = newPasswordUseCaseProvider;
    assert loginResponseModelDataMapperProvider != null;
    this.loginResponseModelDataMapperProvider = loginResponseModelDataMapperProvider;
  }

  @Override
  public AdminLoginPresenter get() {
    // Calls the providers left to right in constructor order; whether each returns a new or a
    // shared object depends on that provider's own binding.
    return new AdminLoginPresenter(adminLoginUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), resetPasswordTokenUseCaseProvider.get(), newPasswordUseCaseProvider.get(), loginResponseModelDataMapperProvider.get());
  }

  /**
   * Returns the Factory interface type, so callers depend only on Factory rather than on this
   * concrete class.
   */
  public static Factory<AdminLoginPresenter> create(Provider<AdminLoginUseCase> adminLoginUseCaseProvider
      , Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider
      , Provider<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseProvider
      , Provider<NewPasswordUseCase> newPasswordUseCaseProvider
      , Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider) {
    return new AdminLoginPresenter_Factory(adminLoginUseCaseProvider, resetPasswordUseCaseProvider, resetPasswordTokenUseCaseProvider, newPasswordUseCaseProvider, loginResponseModelDataMapperProvider);
  }
}
