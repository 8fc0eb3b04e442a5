/*
 * Produces OperatorListPresenter instances from two providers. It draws a value from each on every
 * get and passes the use case first and the mapper second, matching the presenter's constructor.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetOperatorList;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorListPresenter_Factory implements Factory<OperatorListPresenter> {
  private final Provider<GetOperatorList> getOperatorListUseCaseProvider;

  private final Provider<OperatorModelDataMapper> operatorModelDataMapperProvider;

  public OperatorListPresenter_Factory(
      Provider<GetOperatorList> getOperatorListUseCaseProvider,
      Provider<OperatorModelDataMapper> operatorModelDataMapperProvider) {
    // These checks take effect only with assertions enabled. Otherwise a null provider surfaces as
    // a NullPointerException in get.
    assert getOperatorListUseCaseProvider != null;
    this.getOperatorListUseCaseProvider = getOperatorListUseCaseProvider;
    assert operatorModelDataMapperProvider != null;
    this.operatorModelDataMapperProvider = operatorModelDataMapperProvider;
  }

  @Override
  public OperatorListPresenter get() {
    return new OperatorListPresenter(
        getOperatorListUseCaseProvider.get(), operatorModelDataMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but returned as the Factory interface.
   */
  public static Factory<OperatorListPresenter> create(
      Provider<GetOperatorList> getOperatorListUseCaseProvider,
      Provider<OperatorModelDataMapper> operatorModelDataMapperProvider) {
    return new OperatorListPresenter_Factory(
        getOperatorListUseCaseProvider, operatorModelDataMapperProvider);
  }
}
