/*
 * Fills both presenter fields of an AddGuestFragment from two providers. AddGuestFragment declares
 * its own mPresenter, which hides the base class field of the same name. injectMembers therefore
 * writes the base field through a cast to AbstractGuestFragment and then writes the subclass
 * field, asking each provider once.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractGuestPresenter;
import com.ralnotra.security365.presentation.presenter.AddGuestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGuestFragment_MembersInjector
    implements MembersInjector<AddGuestFragment> {
  private final Provider<AbstractGuestPresenter> mAbstractGuestPresenterProvider;

  private final Provider<AddGuestPresenter> mAddGuestPresenterProvider;

  public AddGuestFragment_MembersInjector(
      Provider<AbstractGuestPresenter> mAbstractGuestPresenterProvider, 
      Provider<AddGuestPresenter> mAddGuestPresenterProvider) {
    assert mAbstractGuestPresenterProvider != null;
    this.mAbstractGuestPresenterProvider = mAbstractGuestPresenterProvider;
    assert mAddGuestPresenterProvider != null;
    this.mAddGuestPresenterProvider = mAddGuestPresenterProvider;
  }

  public static MembersInjector<AddGuestFragment> create(
      Provider<AbstractGuestPresenter> mAbstractGuestPresenterProvider, 
      Provider<AddGuestPresenter> mAddGuestPresenterProvider) {
    return new AddGuestFragment_MembersInjector(
        mAbstractGuestPresenterProvider, mAddGuestPresenterProvider);
  }

  @Override
  public void injectMembers(AddGuestFragment instance) {
    if (instance == null) {
      // A null fragment fails at once with a NullPointerException, before either provider is
      // called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbstractGuestFragment) instance).mPresenter = mAbstractGuestPresenterProvider.get();
    instance.mPresenter = mAddGuestPresenterProvider.get();
  }

  public static void injectMPresenter(AddGuestFragment instance,
      Provider<AddGuestPresenter> mPresenterProvider) {
    // Sets only the subclass field, leaving the base class presenter as it was.
    instance.mPresenter = mPresenterProvider.get();
  }
}
