/*
 * Builds the about screen's object graph. initialize turns a Builder's ActivityModule and
 * ApplicationComponent into a chain of providers, running from the repository, executor and
 * post-execution thread through GetServiceList to AboutPresenter and ending in a members injector.
 * inject then fills an AboutFragment from that chain, and activity() exposes the module's
 * Activity. The Activity and presenter providers are memoized, so one component hands out the same
 * instances each time.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.GetServiceList;
import com.ralnotra.security365.domain.interactor.GetServiceList_Factory;
import com.ralnotra.security365.domain.repository.ServiceRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.presenter.AboutPresenter;
import com.ralnotra.security365.presentation.presenter.AboutPresenter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AboutFragment;
import com.ralnotra.security365.presentation.view.fragment.AboutFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the about screen. It draws its bindings from ApplicationComponent and
 * ActivityModule. The presenter and the Activity are held once per component instance.
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Memoized by DoubleCheck, so activity() returns one Activity per component.
   */
  private Provider<Activity> activityProvider;

  private Provider<ServiceRepository> serviceRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetServiceList> getServiceListProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build passes its own Builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the provider fields as they are at that moment, so a provider must
   * be assigned before any line that passes it on.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Not memoized: each get() asks the ApplicationComponent again, and a null result throws
    // NullPointerException with the message below rather than reaching GetServiceList.
    this.serviceRepositoryProvider =
        new Factory<ServiceRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ServiceRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.serviceRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // Not memoized, so each get() builds a new GetServiceList; the no-op members injector means no
    // fields are injected after construction.
    this.getServiceListProvider =
        GetServiceList_Factory.create(
            MembersInjectors.<GetServiceList>noOp(),
            serviceRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // DoubleCheck caches the first presenter, so every AboutFragment injected through this
    // component gets the same AboutPresenter and, with it, the same use case.
    this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(getServiceListProvider));
    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(aboutPresenterProvider);
  }

  @Override
  public Activity activity() {
    // Delegates to the memoized provider, so ActivityModule's activity factory runs at most once
    // per component.
    return activityProvider.get();
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    // Fills the fragment's injected members from aboutPresenterProvider; a recreated fragment
    // injected by the same component receives the cached presenter again.
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming the class, rather than later during injection.
     */
    public AboutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both fields at once in initialize, so later changes to this Builder
      // do not affect the built component.
      return new DaggerAboutComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a later call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The same rule as activityModule applies: null fails here, and build uses the last value set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
