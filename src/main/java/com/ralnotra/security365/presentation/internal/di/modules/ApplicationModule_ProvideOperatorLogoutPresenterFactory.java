/*
 * Exposes ApplicationModule.provideOperatorLogoutPresenter as a Factory for
 * OperatorLogoutPresenter. get obtains an OperatorLogoutUseCase from the provider, and the module
 * wraps it in a newly constructed presenter, so each get from this factory alone returns a new
 * object. create builds the factory, and the proxy calls the module method with a use case the
 * caller holds.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOperatorLogoutPresenterFactory
  implements Factory<OperatorLogoutPresenter> {
  private final ApplicationModule module;

  /**
   * Despite its name, this supplies OperatorLogoutUseCase instances, not LogoutUseCase.
   */
  private final Provider<OperatorLogoutUseCase> logoutUseCaseProvider;

  public ApplicationModule_ProvideOperatorLogoutPresenterFactory(
      ApplicationModule module, Provider<OperatorLogoutUseCase> logoutUseCaseProvider) {
    // Checked only with assertions enabled; otherwise a null fails later in get.
    assert module != null;
    this.module = module;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public OperatorLogoutPresenter get() {
    // The module always constructs a presenter, so this null check only matters if that method
    // changes.
    return Preconditions.checkNotNull(
        module.provideOperatorLogoutPresenter(logoutUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorLogoutPresenter> create(
      ApplicationModule module, Provider<OperatorLogoutUseCase> logoutUseCaseProvider) {
    return new ApplicationModule_ProvideOperatorLogoutPresenterFactory(module, logoutUseCaseProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideOperatorLogoutPresenter(OperatorLogoutUseCase)}.
   */
  public static OperatorLogoutPresenter proxyProvideOperatorLogoutPresenter(
      ApplicationModule instance,
      OperatorLogoutUseCase logoutUseCase) {
    return instance.provideOperatorLogoutPresenter(logoutUseCase);
  }
}
