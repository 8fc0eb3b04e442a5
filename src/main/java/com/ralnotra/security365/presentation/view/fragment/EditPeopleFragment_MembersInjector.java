/*
 * Dagger member injector for the edit-person fragment, filling two same-named presenter fields
 * from two providers. injectMembers first sets the field declared in the base people fragment,
 * reached through a cast because the subclass field hides it. It then sets the subclass's own edit
 * presenter.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.EditPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPeopleFragment_MembersInjector implements MembersInjector<EditPeopleFragment> {
  private final Provider<AbstractPeoplePresenter> mPresenterProvider;
  private final Provider<EditPeoplePresenter> mEditPresenterProvider;

  public EditPeopleFragment_MembersInjector(Provider<AbstractPeoplePresenter> mPresenterProvider, Provider<EditPeoplePresenter> mEditPresenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces only
    // when injectMembers calls get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mEditPresenterProvider != null;
    this.mEditPresenterProvider = mEditPresenterProvider;  
  }

  public static MembersInjector<EditPeopleFragment> create(Provider<AbstractPeoplePresenter> mPresenterProvider, Provider<EditPeoplePresenter> mEditPresenterProvider) {
      return new EditPeopleFragment_MembersInjector(mPresenterProvider, mEditPresenterProvider);
  }

  @Override
  public void injectMembers(EditPeopleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbstractPeopleFragment) instance).mPresenter = mPresenterProvider.get();
    // Without a cast the assignment targets the subclass's hiding field, which holds the edit
    // presenter.
    instance.mPresenter = mEditPresenterProvider.get();
  }
  
  /**
   * Sets only the subclass's edit presenter and leaves the base-class field untouched.
   */
  public static void injectMPresenter(EditPeopleFragment instance, Provider<EditPeoplePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

}
