/*
 * Dagger implementation of AdminLoginComponent that builds the admin login graph from an
 * ApplicationComponent. initialize wires providers in dependency order: the executors and
 * repositories are pulled from the application component and fed into four use-case factories.
 * Those factories, with a cached response mapper, feed one cached AdminLoginPresenter. inject then
 * hands that presenter to a fragment through its members injector. The builder must be given an
 * ApplicationComponent before build, and the two module setters only check for null.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.AdminLoginUseCase;
import com.ralnotra.security365.domain.interactor.AdminLoginUseCase_Factory;
import com.ralnotra.security365.domain.interactor.NewPasswordUseCase;
import com.ralnotra.security365.domain.interactor.NewPasswordUseCase_Factory;
import com.ralnotra.security365.domain.interactor.ResetPasswordTokenUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordTokenUseCase_Factory;
import com.ralnotra.security365.domain.interactor.ResetPasswordUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordUseCase_Factory;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.AdminLoginModule;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.AdminLoginPresenter;
import com.ralnotra.security365.presentation.presenter.AdminLoginPresenter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AdminLoginFragment;
import com.ralnotra.security365.presentation.view.fragment.AdminLoginFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdminLoginComponent implements AdminLoginComponent {
  /**
   * Each provider below is assigned once, in initialize.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AdminLoginRepository> adminLoginRepositoryProvider;
  private Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;
  /**
   * Use-case providers are plain factories, so each get() creates a new use case.
   */
  private Provider<AdminLoginUseCase> adminLoginUseCaseProvider;
  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
  private Provider<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseProvider;
  private Provider<NewPasswordUseCase> newPasswordUseCaseProvider;
  private Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider;
  /**
   * Cached by DoubleCheck, so every fragment injected by this component instance shares one
   * presenter.
   */
  private Provider<AdminLoginPresenter> adminLoginPresenterProvider;
  private MembersInjector<AdminLoginFragment> adminLoginFragmentMembersInjector;

  private DaggerAdminLoginComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build has already rejected a missing
    // application component.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of a provider field. A provider
   * must therefore be assigned before any factory that takes it; moving the presenter above the
   * use cases would pass it null providers.
   */
  private void initialize(final Builder builder) {

    // Each anonymous factory copies the application component when the factory is built and asks
    // it again on every get(), so any scoping comes from the application component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the application component becomes a NullPointerException with this
            // message instead of being injected.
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

    this.adminLoginRepositoryProvider =
        new Factory<AdminLoginRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AdminLoginRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.adminLoginRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments follow the use case's constructor order: executor, post-execution thread, then
    // repository. The reset-password use cases below take the repository first.
    this.adminLoginUseCaseProvider =
        AdminLoginUseCase_Factory.create(
            MembersInjectors.<AdminLoginUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            adminLoginRepositoryProvider);

    // One repository provider is shared by the reset, reset-token and new-password use cases.
    this.resetPasswordRepositoryProvider =
        new Factory<ResetPasswordRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ResetPasswordRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.resetPasswordRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resetPasswordUseCaseProvider =
        ResetPasswordUseCase_Factory.create(
            MembersInjectors.<ResetPasswordUseCase>noOp(),
            resetPasswordRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.resetPasswordTokenUseCaseProvider =
        ResetPasswordTokenUseCase_Factory.create(
            MembersInjectors.<ResetPasswordTokenUseCase>noOp(),
            resetPasswordRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.newPasswordUseCaseProvider =
        NewPasswordUseCase_Factory.create(
            MembersInjectors.<NewPasswordUseCase>noOp(),
            resetPasswordRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The mapper is held once per component via DoubleCheck.
    this.loginResponseModelDataMapperProvider =
        DoubleCheck.provider(LoginResponseModelDataMapper_Factory.create());

    // The presenter receives providers for its five dependencies; its first get() builds it, and
    // later calls return the same object.
    this.adminLoginPresenterProvider =
        DoubleCheck.provider(
            AdminLoginPresenter_Factory.create(
                adminLoginUseCaseProvider,
                resetPasswordUseCaseProvider,
                resetPasswordTokenUseCaseProvider,
                newPasswordUseCaseProvider,
                loginResponseModelDataMapperProvider));

    // The members injector holds the cached presenter provider and sets the fragment's field from
    // it.
    this.adminLoginFragmentMembersInjector =
        AdminLoginFragment_MembersInjector.create(adminLoginPresenterProvider);
  }

  /**
   * Each call injects the same presenter instance, so two fragments injected by one component
   * share its state.
   */
  @Override
  public void inject(AdminLoginFragment adminLoginFragment) {
    adminLoginFragmentMembersInjector.injectMembers(adminLoginFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationComponent was never set, since the executor and
     * repository providers read it.
     */
    public AdminLoginComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdminLoginComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only rejects null; the module instance is discarded and adds nothing to this graph.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder adminLoginModule(AdminLoginModule adminLoginModule) {
      // Same as activityModule: a null check, after which the module is discarded.
      Preconditions.checkNotNull(adminLoginModule);
      return this;
    }

    /**
     * Required before build; a null argument fails here with NullPointerException rather than at
     * build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
