/*
 * Fills both presenter fields of an AddPeopleFragment from two providers: the field declared in
 * AbstractPeopleFragment and the same-named field in the subclass. The cast in injectMembers is
 * needed because the subclass field hides the parent's; without it, both writes would land on the
 * subclass field.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.AddPeoplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPeopleFragment_MembersInjector implements MembersInjector<AddPeopleFragment> {
  private final Provider<AbstractPeoplePresenter> abstractPeoplePresenterProvider;
  private final Provider<AddPeoplePresenter> addPeoplePresenterProvider;

  public AddPeopleFragment_MembersInjector(
      Provider<AbstractPeoplePresenter> abstractPeoplePresenterProvider,
      Provider<AddPeoplePresenter> addPeoplePresenterProvider) {
    // Null providers are rejected here only when assertions are enabled.
    assert abstractPeoplePresenterProvider != null;
    this.abstractPeoplePresenterProvider = abstractPeoplePresenterProvider;
    assert addPeoplePresenterProvider != null;
    this.addPeoplePresenterProvider = addPeoplePresenterProvider;
  }

  public static MembersInjector<AddPeopleFragment> create(
      Provider<AbstractPeoplePresenter> abstractPeoplePresenterProvider,
      Provider<AddPeoplePresenter> addPeoplePresenterProvider) {
    return new AddPeopleFragment_MembersInjector(
        abstractPeoplePresenterProvider, addPeoplePresenterProvider);
  }

  @Override
  public void injectMembers(AddPeopleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((AbstractPeopleFragment) instance).mPresenter = abstractPeoplePresenterProvider.get();
    instance.mPresenter = addPeoplePresenterProvider.get();
  }

  /**
   * Sets only the subclass field and leaves the parent's presenter untouched.
   */
  public static void injectMPresenter(
      AddPeopleFragment instance, Provider<AddPeoplePresenter> addPeoplePresenterProvider) {
    instance.mPresenter = addPeoplePresenterProvider.get();
  }
}
