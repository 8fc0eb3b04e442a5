/*
 * Builds the object graph for the user screens. The builder takes an ActivityModule and an
 * ApplicationComponent, and build() checks that both were set. initialize() then chains providers
 * from repositories and executors, through use cases and mappers, up to presenters, and finally to
 * the members injectors that the inject methods call. Repositories, the ThreadExecutor and the
 * PostExecutionThread are fetched from the ApplicationComponent on every request. The Activity,
 * the two mappers and the presenters are wrapped in DoubleCheck, so each is created once per
 * component instance and then shared.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.GetRegistrationResponse;
import com.ralnotra.security365.domain.interactor.GetRegistrationResponse_Factory;
import com.ralnotra.security365.domain.interactor.GetSecurityQuestionList;
import com.ralnotra.security365.domain.interactor.GetSecurityQuestionList_Factory;
import com.ralnotra.security365.domain.interactor.GetUserUseCase;
import com.ralnotra.security365.domain.interactor.GetUserUseCase_Factory;
import com.ralnotra.security365.domain.interactor.NewUserUseCase;
import com.ralnotra.security365.domain.interactor.NewUserUseCase_Factory;
import com.ralnotra.security365.domain.interactor.UpdateUserUseCase;
import com.ralnotra.security365.domain.interactor.UpdateUserUseCase_Factory;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.UserModule;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.SecurityQuestionModelDataMapper;
import com.ralnotra.security365.presentation.mapper.SecurityQuestionModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.EditUserPresenter;
import com.ralnotra.security365.presentation.presenter.EditUserPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.NewAdminUserPresenter;
import com.ralnotra.security365.presentation.presenter.NewAdminUserPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.UserProfilePresenter;
import com.ralnotra.security365.presentation.presenter.UserProfilePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.VerifyUserPresenter;
import com.ralnotra.security365.presentation.presenter.VerifyUserPresenter_Factory;
import com.ralnotra.security365.presentation.view.fragment.DashboardFragment;
import com.ralnotra.security365.presentation.view.fragment.DashboardFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.EditUserFragment;
import com.ralnotra.security365.presentation.view.fragment.EditUserFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.UserProfileFragment;
import com.ralnotra.security365.presentation.view.fragment.UserProfileFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.UserRegistrationFragment;
import com.ralnotra.security365.presentation.view.fragment.UserRegistrationFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.VerifyUserFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyUserFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance is a separate graph: presenters cached here are not shared with any other
 * DaggerUserComponent built from a second builder.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * One members injector per fragment type, each holding the presenter provider it sets into that
   * fragment; all fields are assigned once in initialize and never reassigned afterwards.
   */
  private MembersInjector<UserRegistrationFragment> userRegistrationFragmentMembersInjector;

  private MembersInjector<VerifyUserFragment> verifyUserFragmentMembersInjector;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private MembersInjector<UserProfileFragment> userProfileFragmentMembersInjector;

  private MembersInjector<EditUserFragment> editUserFragmentMembersInjector;

  private Provider<Activity> activityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NewUserUseCase> newUserUseCaseProvider;

  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private Provider<GetSecurityQuestionList> getSecurityQuestionListProvider;

  private Provider<SecurityQuestionModelDataMapper> securityQuestionModelDataMapperProvider;

  private Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  private Provider<NewAdminUserPresenter> newAdminUserPresenterProvider;

  private Provider<VerifyUserRepository> verifyUserRepositoryProvider;

  private Provider<GetRegistrationResponse> getRegistrationResponseProvider;

  private Provider<VerifyUserPresenter> verifyUserPresenterProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<UserProfilePresenter> userProfilePresenterProvider;

  private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private Provider<EditUserPresenter> editUserPresenterProvider;

  /**
   * Private so that only Builder.build() creates instances, and build() has already checked that
   * both dependencies are present; the assert runs only when assertions are enabled.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; activityModule and applicationComponent must both be set before
   * build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider is assigned before it is passed to a create call, because
   * the call stores the Provider reference it receives at that moment. Moving an assignment below
   * its first use would hand a null provider to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity it obtains, so activity() returns the same object for
    // the whole life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Delegates to the ApplicationComponent on every get(), so any caching belongs to that
    // component; a null result throws NullPointerException with this message instead of reaching a
    // use case.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captures the builder's reference when initialize runs; a later change to the builder
          // does not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The same delegate-and-null-check pattern applies to both executor providers, which all four
    // use cases below share.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means the use case gets no field injection, only its constructor
    // arguments; it is not wrapped in DoubleCheck, so this component does not cache it.
    this.newUserUseCaseProvider =
        NewUserUseCase_Factory.create(
            MembersInjectors.<NewUserUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.securityQuestionRepositoryProvider =
        new Factory<SecurityQuestionRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SecurityQuestionRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.securityQuestionRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSecurityQuestionListProvider =
        GetSecurityQuestionList_Factory.create(
            MembersInjectors.<GetSecurityQuestionList>noOp(),
            securityQuestionRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Neither mapper takes dependencies; with DoubleCheck, one instance of each exists per
    // component, and the BaseResponse mapper is shared by NewAdminUserPresenter and
    // VerifyUserPresenter.
    this.securityQuestionModelDataMapperProvider =
        DoubleCheck.provider(SecurityQuestionModelDataMapper_Factory.create());

    this.baseResponseModelDataMapperProvider =
        DoubleCheck.provider(BaseResponseModelDataMapper_Factory.create());

    // Scoped, so every UserRegistrationFragment injected from this component receives the same
    // presenter object.
    this.newAdminUserPresenterProvider =
        DoubleCheck.provider(
            NewAdminUserPresenter_Factory.create(
                newUserUseCaseProvider,
                getSecurityQuestionListProvider,
                securityQuestionModelDataMapperProvider,
                baseResponseModelDataMapperProvider));

    this.userRegistrationFragmentMembersInjector =
        UserRegistrationFragment_MembersInjector.create(newAdminUserPresenterProvider);

    this.verifyUserRepositoryProvider =
        new Factory<VerifyUserRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public VerifyUserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.verifyUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRegistrationResponseProvider =
        GetRegistrationResponse_Factory.create(
            MembersInjectors.<GetRegistrationResponse>noOp(),
            verifyUserRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Receives the same BaseResponseModelDataMapper instance that the new-admin presenter got
    // above.
    this.verifyUserPresenterProvider =
        DoubleCheck.provider(
            VerifyUserPresenter_Factory.create(
                getRegistrationResponseProvider, baseResponseModelDataMapperProvider));

    this.verifyUserFragmentMembersInjector =
        VerifyUserFragment_MembersInjector.create(verifyUserPresenterProvider);

    this.getUserUseCaseProvider =
        GetUserUseCase_Factory.create(
            MembersInjectors.<GetUserUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // A single cached UserProfilePresenter feeds both the dashboard and profile injectors below,
    // so both fragments receive the same presenter object.
    this.userProfilePresenterProvider =
        DoubleCheck.provider(UserProfilePresenter_Factory.create(getUserUseCaseProvider));

    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(userProfilePresenterProvider);

    this.userProfileFragmentMembersInjector =
        UserProfileFragment_MembersInjector.create(userProfilePresenterProvider);

    this.updateUserUseCaseProvider =
        UpdateUserUseCase_Factory.create(
            MembersInjectors.<UpdateUserUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The edit presenter is scoped as well, and its use case provider reads from the same user
    // repository provider as the profile and registration paths.
    this.editUserPresenterProvider =
        DoubleCheck.provider(EditUserPresenter_Factory.create(updateUserUseCaseProvider));

    this.editUserFragmentMembersInjector =
        EditUserFragment_MembersInjector.create(editUserPresenterProvider);
  }

  /**
   * Returns the DoubleCheck-cached Activity from ActivityModule.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Sets the fragment's injected members from the cached presenter provider; the fragment must be
   * passed in before it uses those fields.
   */
  @Override
  public void inject(UserRegistrationFragment userRegistrationFragment) {
    userRegistrationFragmentMembersInjector.injectMembers(userRegistrationFragment);
  }

  @Override
  public void inject(VerifyUserFragment verifyUserFragment) {
    verifyUserFragmentMembersInjector.injectMembers(verifyUserFragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    dashboardFragmentMembersInjector.injectMembers(dashboardFragment);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    userProfileFragmentMembersInjector.injectMembers(userProfileFragment);
  }

  @Override
  public void inject(EditUserFragment editUserFragment) {
    editUserFragmentMembersInjector.injectMembers(editUserFragment);
  }

  /**
   * Collects the two required dependencies; both setters reject null and return the builder for
   * chaining.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Checks activityModule first, so if neither dependency was set, the exception names
     * ActivityModule.
     */
    public UserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Throws on null but otherwise discards the module: nothing in initialize reads it, so calling
     * this has no effect on the built component.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * A second call overwrites the module set by the first.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
