/*
 * Fills the presenter fields of an EditOperatorFragment from two providers. The fragment carries
 * two fields named mPresenter: one in AbstractOperatorFragment, and one in EditOperatorFragment
 * that hides it. Each field gets its own provider's instance.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter;
import com.ralnotra.security365.presentation.presenter.EditOperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOperatorFragment_MembersInjector implements MembersInjector<EditOperatorFragment> {
  private final Provider<AbstractOperatorPresenter> mPresenterProvider;
  private final Provider<EditOperatorPresenter> mEditPresenterProvider;

  public EditOperatorFragment_MembersInjector(Provider<AbstractOperatorPresenter> mPresenterProvider, Provider<EditOperatorPresenter> mEditPresenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mEditPresenterProvider != null;
    this.mEditPresenterProvider = mEditPresenterProvider;
  }

  public static MembersInjector<EditOperatorFragment> create(Provider<AbstractOperatorPresenter> mPresenterProvider, Provider<EditOperatorPresenter> mEditPresenterProvider) {  
      return new EditOperatorFragment_MembersInjector(mPresenterProvider, mEditPresenterProvider);
  }

  @Override
  public void injectMembers(EditOperatorFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbstractOperatorFragment) instance).mPresenter = mPresenterProvider.get();
    instance.mPresenter = mEditPresenterProvider.get();
  }

  /**
   * Sets only the EditOperatorFragment field and leaves the superclass presenter untouched.
   */
  public static void injectMPresenter(EditOperatorFragment instance, Provider<EditOperatorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
