/*
 * Supplies NewAdminUserPresenter instances to the dependency graph. It keeps one Provider for each
 * constructor argument. On each get it asks every provider for a value and passes the values to
 * the presenter's constructor in parameter order. create is a static shortcut to the constructor
 * that returns the Factory interface type.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetSecurityQuestionList;
import com.ralnotra.security365.domain.interactor.NewUserUseCase;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.SecurityQuestionModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAdminUserPresenter_Factory implements Factory<NewAdminUserPresenter> {
  private final Provider<NewUserUseCase> newUserUseCaseProvider;

  private final Provider<GetSecurityQuestionList> getSecurityQuestionListProvider;

  private final Provider<SecurityQuestionModelDataMapper> securityQuestionModelDataMapperProvider;

  private final Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  public NewAdminUserPresenter_Factory(
      Provider<NewUserUseCase> newUserUseCaseProvider,
      Provider<GetSecurityQuestionList> getSecurityQuestionListProvider,
      Provider<SecurityQuestionModelDataMapper> securityQuestionModelDataMapperProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    // These null checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later in get with a NullPointerException.
    assert newUserUseCaseProvider != null;
    this.newUserUseCaseProvider = newUserUseCaseProvider;
    assert getSecurityQuestionListProvider != null;
    this.getSecurityQuestionListProvider = getSecurityQuestionListProvider;
    assert securityQuestionModelDataMapperProvider != null;
    this.securityQuestionModelDataMapperProvider = securityQuestionModelDataMapperProvider;
    assert baseResponseModelDataMapperProvider != null;
    this.baseResponseModelDataMapperProvider = baseResponseModelDataMapperProvider;
  }

  /**
   * Builds a new presenter on every call; whether its dependencies are fresh or shared is up to
   * each provider. The order matters: NewUserUseCase comes before GetSecurityQuestionList,
   * matching the presenter's constructor.
   */
  @Override
  public NewAdminUserPresenter get() {
    return new NewAdminUserPresenter(
        newUserUseCaseProvider.get(),
        getSecurityQuestionListProvider.get(),
        securityQuestionModelDataMapperProvider.get(),
        baseResponseModelDataMapperProvider.get());
  }

  /**
   * Does the same as the constructor but is typed as Factory, so callers only depend on that
   * interface.
   */
  public static Factory<NewAdminUserPresenter> create(
      Provider<NewUserUseCase> newUserUseCaseProvider,
      Provider<GetSecurityQuestionList> getSecurityQuestionListProvider,
      Provider<SecurityQuestionModelDataMapper> securityQuestionModelDataMapperProvider,
      Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider) {
    return new NewAdminUserPresenter_Factory(
        newUserUseCaseProvider,
        getSecurityQuestionListProvider,
        securityQuestionModelDataMapperProvider,
        baseResponseModelDataMapperProvider);
  }
}
