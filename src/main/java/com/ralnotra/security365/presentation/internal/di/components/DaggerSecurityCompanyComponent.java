/*
 * Builds the object graph that fills a SecurityCompanyListFragment's injected members and returns
 * the host Activity. Builder requires an ActivityModule and an ApplicationComponent, and
 * initialize chains the providers once. The repository, executors and Context come from the
 * ApplicationComponent on each request, and GetSecurityCompanyList is built from them. The
 * presenter and Activity are cached per component. inject() gives the fragment the cached
 * presenter and a fresh adapter.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.GetSecurityCompanyList;
import com.ralnotra.security365.domain.interactor.GetSecurityCompanyList_Factory;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.SecurityCompanyModule;
import com.ralnotra.security365.presentation.presenter.SecurityCompanyListPresenter;
import com.ralnotra.security365.presentation.presenter.SecurityCompanyListPresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.SecurityCompanyAdapter;
import com.ralnotra.security365.presentation.view.adapter.SecurityCompanyAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.SecurityCompanyListFragment;
import com.ralnotra.security365.presentation.view.fragment.SecurityCompanyListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the security company list screen. Providers wrapped in DoubleCheck yield one
 * shared object per component instance; the rest build a new object on every request.
 */
public final class DaggerSecurityCompanyComponent implements SecurityCompanyComponent {
  /**
   * Memoized: the first get() runs the ActivityModule factory, and later calls return the same
   * Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<SecurityCompanyRepository> securityCompanyRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetSecurityCompanyList> getSecurityCompanyListProvider;

  private Provider<SecurityCompanyListPresenter> securityCompanyListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<SecurityCompanyAdapter> securityCompanyAdapterProvider;

  private MembersInjector<SecurityCompanyListFragment>
      securityCompanyListFragmentMembersInjector;

  /**
   * Only build() calls this, after both inputs are checked; the assert runs only when assertions
   * are enabled.
   */
  private DaggerSecurityCompanyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) captures the provider fields as they are at that moment. A provider must be
   * assigned above every factory that consumes it, or that factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each anonymous Factory copies the ApplicationComponent into a final field and calls it on
    // every get(). A null result throws NullPointerException with the given message.
    this.securityCompanyRepositoryProvider =
        new Factory<SecurityCompanyRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SecurityCompanyRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.securityCompanyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped: every get() builds a new GetSecurityCompanyList from the three providers assigned
    // above.
    this.getSecurityCompanyListProvider =
        GetSecurityCompanyList_Factory.create(
            MembersInjectors.<GetSecurityCompanyList>noOp(),
            securityCompanyRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached, so the first request creates the presenter with one GetSecurityCompanyList, and all
    // later injections reuse it.
    this.securityCompanyListPresenterProvider =
        DoubleCheck.provider(
            SecurityCompanyListPresenter_Factory.create(getSecurityCompanyListProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // New adapter on every request, built with the ApplicationComponent's current Context.
    this.securityCompanyAdapterProvider =
        SecurityCompanyAdapter_Factory.create(
            MembersInjectors.<SecurityCompanyAdapter>noOp(), contextProvider);

    // Takes only the presenter and adapter providers, so both must be assigned before this step.
    this.securityCompanyListFragmentMembersInjector =
        SecurityCompanyListFragment_MembersInjector.create(
            securityCompanyListPresenterProvider, securityCompanyAdapterProvider);
  }

  /**
   * Returns the same Activity for every call on this component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each call shares the cached presenter but receives a new SecurityCompanyAdapter.
   */
  @Override
  public void inject(SecurityCompanyListFragment securityCompanyListFragment) {
    securityCompanyListFragmentMembersInjector.injectMembers(securityCompanyListFragment);
  }

  /**
   * initialize reads the fields once and the factories keep copies, so changing the Builder after
   * build() does not affect that component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks ActivityModule first, then ApplicationComponent, throwing IllegalStateException
     * naming the one missing. Each call creates a separate component.
     */
    public SecurityCompanyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecurityCompanyComponent(this);
    }

    /**
     * Rejects null with NullPointerException at the call; a later call replaces the earlier
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder securityCompanyModule(SecurityCompanyModule securityCompanyModule) {
      // Throws NullPointerException on null, then discards the module.
      Preconditions.checkNotNull(securityCompanyModule);
      return this;
    }

    /**
     * Same null rule as activityModule(); returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
