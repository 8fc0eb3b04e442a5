/*
 * Fills the fragment's newAdminUserPresenter field from a Provider. The field is set on each
 * injectMembers call, so whether a new presenter is returned each time depends on the provider's
 * scope. create wraps a provider in an injector. The static helper assigns the same field without
 * the null check.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.NewAdminUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegistrationFragment_MembersInjector implements MembersInjector<UserRegistrationFragment> {
  private final Provider<NewAdminUserPresenter> newAdminUserPresenterProvider;

  public UserRegistrationFragment_MembersInjector(Provider<NewAdminUserPresenter> newAdminUserPresenterProvider) {  
    // Only enforced when assertions are enabled in the JVM.
    assert newAdminUserPresenterProvider != null;
    this.newAdminUserPresenterProvider = newAdminUserPresenterProvider;
  }

  public static MembersInjector<UserRegistrationFragment> create(Provider<NewAdminUserPresenter> newAdminUserPresenterProvider) {  
      return new UserRegistrationFragment_MembersInjector(newAdminUserPresenterProvider);
  }

  @Override
  public void injectMembers(UserRegistrationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newAdminUserPresenter = newAdminUserPresenterProvider.get();
  }

  public static void injectNewAdminUserPresenter(UserRegistrationFragment instance, Provider<NewAdminUserPresenter> newAdminUserPresenterProvider) {  
    // A null instance fails here with a NullPointerException from the field access.
    instance.newAdminUserPresenter = newAdminUserPresenterProvider.get();
  }
}
