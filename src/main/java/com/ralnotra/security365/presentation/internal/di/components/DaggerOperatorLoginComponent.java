/*
 * Builds the operator login screen's object graph from an ApplicationComponent alone. initialize
 * wraps the application component's thread executor, post-execution thread and
 * OperatorLoginRepository in delegating providers and feeds them to the OperatorLoginUseCase
 * factory. It then pairs the use case with a LoginResponseModelDataMapper to make the
 * OperatorLoginPresenter. inject applies the resulting members injector to an
 * OperatorLoginFragment, and the mapper and presenter are memoized per component.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.OperatorLoginUseCase;
import com.ralnotra.security365.domain.interactor.OperatorLoginUseCase_Factory;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.OperatorLoginModule;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.OperatorLoginPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLoginPresenter_Factory;
import com.ralnotra.security365.presentation.view.fragment.OperatorLoginFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorLoginFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OperatorLoginComponent by wiring providers in initialize. Instances come only from
 * Builder, which requires an ApplicationComponent.
 */
public final class DaggerOperatorLoginComponent implements OperatorLoginComponent {
  /**
   * Delegates to ApplicationComponent.threadExecutor() on each get() and is not cached here.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<OperatorLoginRepository> operatorLoginRepositoryProvider;
  /**
   * An unmemoized factory, so every get() builds a fresh OperatorLoginUseCase.
   */
  private Provider<OperatorLoginUseCase> operatorLoginUseCaseProvider;
  private Provider<LoginResponseModelDataMapper> loginResponseModelDataMapperProvider;
  /**
   * Memoized, so all fragments injected by one component share a single presenter.
   */
  private Provider<OperatorLoginPresenter> operatorLoginPresenterProvider;
  private MembersInjector<OperatorLoginFragment> operatorLoginFragmentMembersInjector;

  private DaggerOperatorLoginComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory below receives providers assigned
   * above it, so moving a step earlier would pass null.
   */
  private void initialize(final Builder builder) {

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured when the anonymous factory is created, so the application component stays
          // fixed for the life of this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null executor from the application component fails here with NullPointerException
            // and this message, instead of failing later inside the use case.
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

    // The repository uses the same delegating pattern: it is fetched anew on each get() and
    // null-checked.
    this.operatorLoginRepositoryProvider =
        new Factory<OperatorLoginRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public OperatorLoginRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.operatorLoginRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The executor and post-execution thread come before the repository here, as
    // OperatorLoginUseCase_Factory.create() declares them.
    this.operatorLoginUseCaseProvider =
        OperatorLoginUseCase_Factory.create(
            MembersInjectors.<OperatorLoginUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            operatorLoginRepositoryProvider);

    // DoubleCheck makes one mapper per component, created lazily on the first get().
    this.loginResponseModelDataMapperProvider =
        DoubleCheck.provider(LoginResponseModelDataMapper_Factory.create());

    // The presenter is built once, on first request, from the use-case provider and the cached
    // mapper.
    this.operatorLoginPresenterProvider =
        DoubleCheck.provider(
            OperatorLoginPresenter_Factory.create(
                operatorLoginUseCaseProvider,
                loginResponseModelDataMapperProvider));

    this.operatorLoginFragmentMembersInjector =
        OperatorLoginFragment_MembersInjector.create(operatorLoginPresenterProvider);
  }

  @Override
  public void inject(OperatorLoginFragment operatorLoginFragment) {
    // Fills the fragment's injected presenter; every call reuses the cached
    // OperatorLoginPresenter.
    operatorLoginFragmentMembersInjector.injectMembers(operatorLoginFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the application component is required; the two module setters below do not store their
     * arguments, so nothing from them reaches the graph.
     */
    public OperatorLoginComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads applicationComponent during construction, so the graph is fixed from this
      // point.
      return new DaggerOperatorLoginComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Null still fails with NullPointerException, but a non-null module is dropped once this
      // returns.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder operatorLoginModule(OperatorLoginModule operatorLoginModule) {
      // As with activityModule, the argument is checked for null and then discarded.
      Preconditions.checkNotNull(operatorLoginModule);
      return this;
    }

    /**
     * Null is rejected immediately; calling this twice keeps the last component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
