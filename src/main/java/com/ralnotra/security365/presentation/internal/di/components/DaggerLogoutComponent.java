/*
 * Builds and holds the objects behind logout: a LogoutFragment receives a LogoutPresenter and an
 * OperatorLogoutPresenter. Each presenter is built on its own use case, and each use case gets a
 * thread executor, a post-execution thread and a repository from the parent ApplicationComponent.
 * The Builder must be given an ActivityModule and an ApplicationComponent before build(), which
 * wires every provider once in initialize. The activity and both presenters are cached per
 * component instance. The use cases, and the values taken from the parent, are fetched again on
 * each request.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.LogoutUseCase;
import com.ralnotra.security365.domain.interactor.LogoutUseCase_Factory;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase_Factory;
import com.ralnotra.security365.domain.repository.LogoutRepositry;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.LogoutModule;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter_Factory;
import com.ralnotra.security365.presentation.view.fragment.LogoutFragment;
import com.ralnotra.security365.presentation.view.fragment.LogoutFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogoutComponent implements LogoutComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LogoutRepositry> logoutRepositryProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<OperatorLogoutRepository> operatorLogoutRepositoryProvider;

  private Provider<OperatorLogoutUseCase> operatorLogoutUseCaseProvider;

  private Provider<OperatorLogoutPresenter> operatorLogoutPresenterProvider;

  private MembersInjector<LogoutFragment> logoutFragmentMembersInjector;

  /**
   * Only build() calls this, after it has checked that both inputs are set; the assert runs only
   * when the JVM has assertions enabled.
   */
  private DaggerLogoutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before it is passed to a later
   * factory, because the factory receives the field's value at that moment. For example, moving
   * the use-case line above the executor lines would hand it null providers. The builder's
   * applicationComponent is also copied into each anonymous factory at this point.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first Activity the module returns, so activity() gives the same
    // instance for the life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each get() asks the parent component again rather than caching. It throws
    // NullPointerException with the given message if the parent returns null; the two factories
    // below behave the same way.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.logoutRepositryProvider =
        new Factory<LogoutRepositry>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LogoutRepositry get() {
            return Preconditions.checkNotNull(
                applicationComponent.logoutRepositry(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The use case is not wrapped in DoubleCheck, so every get() goes back to its factory. The
    // no-op injector sets nothing on the use case after construction. Its arguments are executor,
    // then post-execution thread, then repository.
    this.logoutUseCaseProvider =
        LogoutUseCase_Factory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            logoutRepositryProvider);
    // Cached, so every LogoutFragment injected through this component shares one LogoutPresenter.
    this.logoutPresenterProvider = DoubleCheck.provider(LogoutPresenter_Factory.create(logoutUseCaseProvider));
    this.operatorLogoutRepositoryProvider =
        new Factory<OperatorLogoutRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public OperatorLogoutRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.operatorLogoutRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built the same way as the logout use case, but backed by OperatorLogoutRepository; it shares
    // the same executor and post-execution providers.
    this.operatorLogoutUseCaseProvider =
        OperatorLogoutUseCase_Factory.create(
            MembersInjectors.<OperatorLogoutUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            operatorLogoutRepositoryProvider);
    this.operatorLogoutPresenterProvider =
        DoubleCheck.provider(OperatorLogoutPresenter_Factory.create(operatorLogoutUseCaseProvider));
    // The injector takes a value from each presenter provider when injectMembers runs; because
    // both are cached, repeated injections reuse the same two presenters.
    this.logoutFragmentMembersInjector =
        LogoutFragment_MembersInjector.create(logoutPresenterProvider, operatorLogoutPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Sets the fragment's injected presenters from the cached providers.
   */
  @Override
  public void inject(LogoutFragment logoutFragment) {
    logoutFragmentMembersInjector.injectMembers(logoutFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either required input was never set;
     * a LogoutModule is not required. Each call makes a separate component with its own cached
     * activity and presenters.
     */
    public LogoutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogoutComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only finds null here when this
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated The module is not used by this component; the call only checks it for null. */
    @Deprecated
    public Builder logoutModule(LogoutModule logoutModule) {
      Preconditions.checkNotNull(logoutModule);
      return this;
    }

    /**
     * Stores the parent that every parent-backed factory queries; null is rejected immediately.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
