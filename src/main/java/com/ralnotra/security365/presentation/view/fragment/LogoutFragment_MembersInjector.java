/*
 * Fills LogoutFragment's two injected presenter fields, the regular logout presenter and the
 * operator logout presenter, from providers fixed at construction. Both fields are always set,
 * even though LogoutFragment later uses only one of them, chosen by the stored operator flag. Each
 * injectMembers call fetches fresh values from both providers. The static methods set one field
 * from a provider supplied per call, without a null check on the fragment.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<LogoutPresenter> mPresenterProvider;
  private final Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider;

  public LogoutFragment_MembersInjector(
      Provider<LogoutPresenter> mPresenterProvider,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOperatorLogoutPresenterProvider != null;
    this.mOperatorLogoutPresenterProvider = mOperatorLogoutPresenterProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<LogoutPresenter> mPresenterProvider,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    return new LogoutFragment_MembersInjector(
        mPresenterProvider, mOperatorLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // The fragment is rejected before either provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mOperatorLogoutPresenter = mOperatorLogoutPresenterProvider.get();
  }

  public static void injectMPresenter(
      LogoutFragment instance, Provider<LogoutPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMOperatorLogoutPresenter(
      LogoutFragment instance,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    instance.mOperatorLogoutPresenter = mOperatorLogoutPresenterProvider.get();
  }
}
