/*
 * Gives a BaseActivity its navigator and its two logout presenters from Dagger Provider objects.
 * The providers are stored once, through the constructor or the create factory, and every
 * injectMembers call asks each provider again, so what an activity receives depends on how each
 * provider scopes its values. The static inject methods set a single field from a provider passed
 * in directly and use no stored state.
 */
package com.ralnotra.security365.presentation.view.activity;

import com.ralnotra.security365.presentation.navigation.Navigator;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LogoutPresenter> mLogoutPresenterProvider;
  private final Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored here and only fails later, when injectMembers calls get() on it.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert mLogoutPresenterProvider != null;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    assert mOperatorLogoutPresenterProvider != null;
    this.mOperatorLogoutPresenterProvider = mOperatorLogoutPresenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor; it returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<LogoutPresenter> mLogoutPresenterProvider,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    return new BaseActivity_MembersInjector(
        navigatorProvider, mLogoutPresenterProvider, mOperatorLogoutPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is rejected up front with a message naming the cause, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, not at construction, so a provider may hand out a fresh
    // object on every injection.
    instance.navigator = navigatorProvider.get();
    instance.mLogoutPresenter = mLogoutPresenterProvider.get();
    instance.mOperatorLogoutPresenter = mOperatorLogoutPresenterProvider.get();
  }

  /**
   * Single-field variant: it does no null check on the instance and reads the provider
   * immediately.
   */
  public static void injectNavigator(BaseActivity instance,
      Provider<Navigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectMLogoutPresenter(BaseActivity instance,
      Provider<LogoutPresenter> mLogoutPresenterProvider) {
    instance.mLogoutPresenter = mLogoutPresenterProvider.get();
  }

  public static void injectMOperatorLogoutPresenter(BaseActivity instance,
      Provider<OperatorLogoutPresenter> mOperatorLogoutPresenterProvider) {
    instance.mOperatorLogoutPresenter = mOperatorLogoutPresenterProvider.get();
  }
}
