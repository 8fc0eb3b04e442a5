/*
 * Wires the guest screens' objects for one activity scope. Providers that fetch repositories,
 * executors and the Context from an ApplicationComponent feed the guest and house-list use cases,
 * which in turn feed presenters and an adapter that per-fragment injectors place into four
 * fragments. A caller gets a Builder, sets an ActivityModule and an ApplicationComponent, and
 * calls build; the constructor then runs initialize once, assigning every provider field in
 * dependency order without fetching any value. Afterwards each inject overload forwards its
 * fragment to the stored injector, and activity() returns the module's Activity. Presenters, both
 * mappers and the Activity sit behind DoubleCheck, so each is made once per component and shared
 * by every fragment it injects, while use cases, the adapter and the pass-through providers are
 * not cached here.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreateGuestUseCase;
import com.ralnotra.security365.domain.interactor.CreateGuestUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetGuestList;
import com.ralnotra.security365.domain.interactor.GetGuestList_Factory;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetHouseList_Factory;
import com.ralnotra.security365.domain.interactor.UpdateGuestUseCase;
import com.ralnotra.security365.domain.interactor.UpdateGuestUseCase_Factory;
import com.ralnotra.security365.domain.interactor.VerifyGuestUseCase;
import com.ralnotra.security365.domain.interactor.VerifyGuestUseCase_Factory;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.GuestModule;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.AbstractGuestPresenter;
import com.ralnotra.security365.presentation.presenter.AbstractGuestPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.AddGuestPresenter;
import com.ralnotra.security365.presentation.presenter.AddGuestPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.GuestDetailsPresenter;
import com.ralnotra.security365.presentation.presenter.GuestDetailsPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.GuestListPresenter;
import com.ralnotra.security365.presentation.presenter.GuestListPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.VerifyGuestPresenter;
import com.ralnotra.security365.presentation.presenter.VerifyGuestPresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.GuestAdapter;
import com.ralnotra.security365.presentation.view.adapter.GuestAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AddGuestFragment;
import com.ralnotra.security365.presentation.view.fragment.AddGuestFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.GuestDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.GuestDetailsFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.GuestListFragment;
import com.ralnotra.security365.presentation.view.fragment.GuestListFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.VerifyGuestFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyGuestFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance keeps its own DoubleCheck caches, so presenters and mappers are shared only among
 * fragments injected by the same component object, never across two built components.
 */
public final class DaggerGuestComponent implements GuestComponent {
  /**
   * Every provider and injector field is assigned once in initialize and then only read;
   * initialize calls no get(), so nothing is fetched from the ApplicationComponent until a
   * fragment is injected or activity() is called.
   */
  private Provider<HouseRepository> houseRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetHouseList> getHouseListProvider;

  private Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  /**
   * AddGuestFragment receives this presenter together with the AddGuestPresenter; both come from
   * DoubleCheck, so repeated injections hand over the same pair.
   */
  private Provider<AbstractGuestPresenter> abstractGuestPresenterProvider;

  private Provider<GuestRepository> guestRepositoryProvider;

  private Provider<OperatorGuestRepository> operatorGuestRepositoryProvider;

  private Provider<CreateGuestUseCase> createGuestUseCaseProvider;

  private Provider<AddGuestPresenter> addGuestPresenterProvider;

  /**
   * Injectors keep providers, not objects, and ask them again on every injectMembers call; with
   * DoubleCheck behind the presenters, a second AddGuestFragment injected here gets the same
   * presenter instances as the first.
   */
  private MembersInjector<AddGuestFragment> addGuestFragmentMembersInjector;

  private Provider<GetGuestList> getGuestListProvider;

  private Provider<GuestListPresenter> guestListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<GuestAdapter> guestAdapterProvider;

  private MembersInjector<GuestListFragment> guestListFragmentMembersInjector;

  private Provider<VerifyGuestUseCase> verifyGuestUseCaseProvider;

  private Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  private Provider<VerifyGuestPresenter> verifyGuestPresenterProvider;

  private MembersInjector<VerifyGuestFragment> verifyGuestFragmentMembersInjector;

  private Provider<UpdateGuestUseCase> updateGuestUseCaseProvider;

  private Provider<GuestDetailsPresenter> guestDetailsPresenterProvider;

  private MembersInjector<GuestDetailsFragment> guestDetailsFragmentMembersInjector;

  /**
   * Declared last but assigned first in initialize; field order has no effect, only the order of
   * assignments does.
   */
  private Provider<Activity> activityProvider;

  /**
   * Reached only from Builder.build, after both builder inputs were checked; the assert fires only
   * when the JVM runs with assertions enabled.
   */
  private DaggerGuestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The sole way to get a Builder, since its constructor is private; set activityModule and
   * applicationComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the fields as they stand, so every provider must be assigned above its
   * first use; moving getHouseListProvider above the three ApplicationComponent providers, for
   * example, would hand it three nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module factory at most once, so activity() yields one Activity for the
    // life of this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Adapts the ApplicationComponent accessor into a Provider without caching, so every get()
    // calls houseRepository() again. The component is copied from the builder when this provider
    // is built, so later builder calls do not reach it.
    this.houseRepositoryProvider =
        new Factory<HouseRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public HouseRepository get() {
            // A null from the parent accessor surfaces as a NullPointerException with this message
            // during injection, not when build runs.
            return Preconditions.checkNotNull(
                applicationComponent.houseRepository(),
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

    // No DoubleCheck here, so this component keeps no GetHouseList instance and each get() goes
    // back to the factory; noOp skips member injection on the use case.
    this.getHouseListProvider =
        GetHouseList_Factory.create(
            MembersInjectors.<GetHouseList>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // One mapper per component, handed to both AbstractGuestPresenter and GuestListPresenter.
    this.houseModelDataMapperProvider =
        DoubleCheck.provider(HouseModelDataMapper_Factory.create());

    this.abstractGuestPresenterProvider =
        DoubleCheck.provider(
            AbstractGuestPresenter_Factory.create(
                getHouseListProvider, houseModelDataMapperProvider));

    // Same pass-through pattern as houseRepositoryProvider; guestRepository() is called on each
    // request.
    this.guestRepositoryProvider =
        new Factory<GuestRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GuestRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.guestRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.operatorGuestRepositoryProvider =
        new Factory<OperatorGuestRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public OperatorGuestRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.operatorGuestRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses both guest repositories plus the two executors, and is uncached like the other use
    // cases.
    this.createGuestUseCaseProvider =
        CreateGuestUseCase_Factory.create(
            MembersInjectors.<CreateGuestUseCase>noOp(),
            guestRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            operatorGuestRepositoryProvider);

    this.addGuestPresenterProvider =
        DoubleCheck.provider(AddGuestPresenter_Factory.create(createGuestUseCaseProvider));

    this.addGuestFragmentMembersInjector =
        AddGuestFragment_MembersInjector.create(
            abstractGuestPresenterProvider, addGuestPresenterProvider);

    // The list use case draws on the same four providers as the create use case, passed in a
    // different order.
    this.getGuestListProvider =
        GetGuestList_Factory.create(
            MembersInjectors.<GetGuestList>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            guestRepositoryProvider,
            operatorGuestRepositoryProvider);

    // Takes getHouseListProvider too, so the list presenter gets a house-list use case as well as
    // the guest-list one; only the presenter and the mapper are cached.
    this.guestListPresenterProvider =
        DoubleCheck.provider(
            GuestListPresenter_Factory.create(
                getHouseListProvider, houseModelDataMapperProvider, getGuestListProvider));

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

    // Depends only on the application Context and is left uncached, so each injection of
    // GuestListFragment asks the factory again.
    this.guestAdapterProvider =
        GuestAdapter_Factory.create(MembersInjectors.<GuestAdapter>noOp(), contextProvider);

    this.guestListFragmentMembersInjector =
        GuestListFragment_MembersInjector.create(guestListPresenterProvider, guestAdapterProvider);

    this.verifyGuestUseCaseProvider =
        VerifyGuestUseCase_Factory.create(
            MembersInjectors.<VerifyGuestUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            guestRepositoryProvider,
            operatorGuestRepositoryProvider);

    // Cached like the house mapper, and used only by VerifyGuestPresenter in this component.
    this.baseResponseModelDataMapperProvider =
        DoubleCheck.provider(BaseResponseModelDataMapper_Factory.create());

    this.verifyGuestPresenterProvider =
        DoubleCheck.provider(
            VerifyGuestPresenter_Factory.create(
                verifyGuestUseCaseProvider, baseResponseModelDataMapperProvider));

    // VerifyGuestFragment gets only its presenter, with no adapter or house data.
    this.verifyGuestFragmentMembersInjector =
        VerifyGuestFragment_MembersInjector.create(verifyGuestPresenterProvider);

    this.updateGuestUseCaseProvider =
        UpdateGuestUseCase_Factory.create(
            MembersInjectors.<UpdateGuestUseCase>noOp(),
            guestRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            operatorGuestRepositoryProvider);

    // GuestDetailsPresenter depends only on UpdateGuestUseCase; no mapper is passed to it.
    this.guestDetailsPresenterProvider =
        DoubleCheck.provider(GuestDetailsPresenter_Factory.create(updateGuestUseCaseProvider));

    this.guestDetailsFragmentMembersInjector =
        GuestDetailsFragment_MembersInjector.create(guestDetailsPresenterProvider);
  }

  /**
   * Returns the cached Activity from activityProvider, creating it on the first call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload hands the fragment to the injector built for its type in initialize; no
   * providers are rebuilt per call.
   */
  @Override
  public void inject(AddGuestFragment addGuestFragment) {
    addGuestFragmentMembersInjector.injectMembers(addGuestFragment);
  }

  @Override
  public void inject(GuestListFragment guestListFragment) {
    guestListFragmentMembersInjector.injectMembers(guestListFragment);
  }

  @Override
  public void inject(VerifyGuestFragment verifyGuestFragment) {
    verifyGuestFragmentMembersInjector.injectMembers(verifyGuestFragment);
  }

  @Override
  public void inject(GuestDetailsFragment guestDetailsFragment) {
    guestDetailsFragmentMembersInjector.injectMembers(guestDetailsFragment);
  }

  /**
   * Collects the two required inputs; guestModule is accepted but stored nowhere.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule first, so when both are missing the exception names ActivityModule;
     * build may be called more than once, each time making a fresh component with separate caches.
     */
    public GuestComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuestComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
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
    public Builder guestModule(GuestModule guestModule) {
      // Still throws a NullPointerException for null even though the argument is then dropped.
      Preconditions.checkNotNull(guestModule);
      return this;
    }

    /**
     * Same contract as activityModule: null throws immediately, and a later call overrides the
     * earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
