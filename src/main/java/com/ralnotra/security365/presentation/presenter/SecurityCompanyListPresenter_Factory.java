/*
 * Supplies SecurityCompanyListPresenter to Dagger by wrapping the provider of its single use case
 * dependency; each get asks that provider once and builds a new presenter.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetSecurityCompanyList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityCompanyListPresenter_Factory implements Factory<SecurityCompanyListPresenter> {
  private final Provider<GetSecurityCompanyList> securityCompanyListProvider;

  public SecurityCompanyListPresenter_Factory(
      Provider<GetSecurityCompanyList> securityCompanyListProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails at get.
    assert securityCompanyListProvider != null;
    this.securityCompanyListProvider = securityCompanyListProvider;
  }

  @Override
  public SecurityCompanyListPresenter get() {
    return new SecurityCompanyListPresenter(securityCompanyListProvider.get());
  }

  public static Factory<SecurityCompanyListPresenter> create(
      Provider<GetSecurityCompanyList> securityCompanyListProvider) {
    // Static entry point, equivalent to calling the constructor directly.
    return new SecurityCompanyListPresenter_Factory(securityCompanyListProvider);
  }
}
