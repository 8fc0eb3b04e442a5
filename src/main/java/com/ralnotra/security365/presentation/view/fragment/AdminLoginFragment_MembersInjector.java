/*
 * Fills an AdminLoginFragment's presenter field from a Dagger Provider. injectMembers and the
 * static helper both call get() on the provider, so the provider's scoping decides whether each
 * fragment gets a new or a shared presenter.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AdminLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminLoginFragment_MembersInjector implements MembersInjector<AdminLoginFragment> {

  private final Provider<AdminLoginPresenter> adminLoginPresenterProvider;

  public AdminLoginFragment_MembersInjector(Provider<AdminLoginPresenter> adminLoginPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later on
    // get().
    assert adminLoginPresenterProvider != null;
    this.adminLoginPresenterProvider = adminLoginPresenterProvider;
  }

  public static MembersInjector<AdminLoginFragment> create(Provider<AdminLoginPresenter> adminLoginPresenterProvider) {
    return new AdminLoginFragment_MembersInjector(adminLoginPresenterProvider);
  }

  @Override
  public void injectMembers(AdminLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.adminLoginPresenter = adminLoginPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectAdminLoginPresenter(AdminLoginFragment instance, Provider<AdminLoginPresenter> adminLoginPresenterProvider) {
    instance.adminLoginPresenter = adminLoginPresenterProvider.get();
  }
}
