/*
 * Wires the house screens' objects for one activity scope. Providers that fetch the house
 * repository, the executors and the Context from an ApplicationComponent feed four house use
 * cases, which feed presenters and an adapter that per-fragment injectors place into the list,
 * add, details and edit fragments. A caller sets an ActivityModule and an ApplicationComponent on
 * a Builder and calls build, whose constructor runs initialize once to assign every field in
 * dependency order without fetching any value. The inject overloads then forward fragments to the
 * stored injectors, and activity() returns the module's Activity. Presenters, the single
 * HouseModelDataMapper and the Activity are cached per component through DoubleCheck, while use
 * cases and the adapter are not.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreateHouseUseCase;
import com.ralnotra.security365.domain.interactor.CreateHouseUseCase_Factory;
import com.ralnotra.security365.domain.interactor.DeleteHouseUseCase;
import com.ralnotra.security365.domain.interactor.DeleteHouseUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetHouseList_Factory;
import com.ralnotra.security365.domain.interactor.UpdateHouseUseCase;
import com.ralnotra.security365.domain.interactor.UpdateHouseUseCase_Factory;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.HouseModule;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.AddHousePresenter;
import com.ralnotra.security365.presentation.presenter.AddHousePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.EditHousePresenter;
import com.ralnotra.security365.presentation.presenter.EditHousePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.HouseDetailsPresenter;
import com.ralnotra.security365.presentation.presenter.HouseDetailsPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.HouseListPresenter;
import com.ralnotra.security365.presentation.presenter.HouseListPresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.HouseAdapter;
import com.ralnotra.security365.presentation.view.adapter.HouseAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AddHouseFragment;
import com.ralnotra.security365.presentation.view.fragment.AddHouseFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.EditHouseFragment;
import com.ralnotra.security365.presentation.view.fragment.EditHouseFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.HouseDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseDetailsFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment;
import com.ralnotra.security365.presentation.view.fragment.HouseListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own DoubleCheck caches, so presenters are shared only among fragments
 * injected through the same instance.
 */
public final class DaggerHouseComponent implements HouseComponent {
  /**
   * All fields are set once in initialize and only read afterwards; no provider is asked for a
   * value during initialize.
   */
  private Provider<HouseRepository> houseRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetHouseList> getHouseListProvider;

  private Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  private Provider<HouseListPresenter> houseListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<HouseAdapter> houseAdapterProvider;

  private MembersInjector<HouseListFragment> houseListFragmentMembersInjector;

  private Provider<CreateHouseUseCase> createHouseUseCaseProvider;

  private Provider<AddHousePresenter> addHousePresenterProvider;

  private MembersInjector<AddHouseFragment> addHouseFragmentMembersInjector;

  private Provider<DeleteHouseUseCase> deleteHouseUseCaseProvider;

  private Provider<HouseDetailsPresenter> houseDetailsPresenterProvider;

  private MembersInjector<HouseDetailsFragment> houseDetailsFragmentMembersInjector;

  private Provider<UpdateHouseUseCase> updateHouseUseCaseProvider;

  private Provider<EditHousePresenter> editHousePresenterProvider;

  private MembersInjector<EditHouseFragment> editHouseFragmentMembersInjector;

  /**
   * Declared last but assigned first; only the order of assignments in initialize matters.
   */
  private Provider<Activity> activityProvider;

  /**
   * Called only from Builder.build once both inputs are non-null; the assert does nothing unless
   * assertions are enabled.
   */
  private DaggerHouseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for building this component, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by their current field values, so each must be assigned before any create
   * call that takes it; the three parent providers come first because all four house use cases
   * take them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached, so the module's factory runs at most once per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get() calls houseRepository() on the captured ApplicationComponent again; nothing is
    // cached in this provider.
    this.houseRepositoryProvider =
        new Factory<HouseRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public HouseRepository get() {
            // A null from the parent yields a NullPointerException with this text when a fragment
            // is injected.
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

    // Uncached use case: every request goes to GetHouseList_Factory, and noOp means no fields are
    // injected into it.
    this.getHouseListProvider =
        GetHouseList_Factory.create(
            MembersInjectors.<GetHouseList>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // A single mapper for this component, reused by the list, details and edit presenters.
    this.houseModelDataMapperProvider =
        DoubleCheck.provider(HouseModelDataMapper_Factory.create());

    // Cached, so a HouseListFragment injected twice through this component receives the same
    // presenter both times.
    this.houseListPresenterProvider =
        DoubleCheck.provider(
            HouseListPresenter_Factory.create(
                getHouseListProvider, houseModelDataMapperProvider));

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

    // Left uncached; it takes the application Context from contextProvider.
    this.houseAdapterProvider =
        HouseAdapter_Factory.create(MembersInjectors.<HouseAdapter>noOp(), contextProvider);

    // The list fragment is the only one here that receives an adapter.
    this.houseListFragmentMembersInjector =
        HouseListFragment_MembersInjector.create(houseListPresenterProvider, houseAdapterProvider);

    // The create, delete and update use cases take the same three providers as GetHouseList but no
    // mapper.
    this.createHouseUseCaseProvider =
        CreateHouseUseCase_Factory.create(
            MembersInjectors.<CreateHouseUseCase>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // AddHousePresenter takes only the create use case; it is the only presenter here without the
    // mapper.
    this.addHousePresenterProvider =
        DoubleCheck.provider(AddHousePresenter_Factory.create(createHouseUseCaseProvider));

    this.addHouseFragmentMembersInjector =
        AddHouseFragment_MembersInjector.create(addHousePresenterProvider);

    this.deleteHouseUseCaseProvider =
        DeleteHouseUseCase_Factory.create(
            MembersInjectors.<DeleteHouseUseCase>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The details presenter pairs the delete use case with the shared mapper.
    this.houseDetailsPresenterProvider =
        DoubleCheck.provider(
            HouseDetailsPresenter_Factory.create(
                deleteHouseUseCaseProvider, houseModelDataMapperProvider));

    this.houseDetailsFragmentMembersInjector =
        HouseDetailsFragment_MembersInjector.create(houseDetailsPresenterProvider);

    this.updateHouseUseCaseProvider =
        UpdateHouseUseCase_Factory.create(
            MembersInjectors.<UpdateHouseUseCase>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The edit presenter gets the update use case plus the same mapper instance as the list and
    // details presenters.
    this.editHousePresenterProvider =
        DoubleCheck.provider(
            EditHousePresenter_Factory.create(
                updateHouseUseCaseProvider, houseModelDataMapperProvider));

    this.editHouseFragmentMembersInjector =
        EditHouseFragment_MembersInjector.create(editHousePresenterProvider);
  }

  /**
   * The first call runs the module factory; later calls return the cached Activity.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Every inject overload forwards to the injector prepared in initialize for that fragment type.
   */
  @Override
  public void inject(HouseListFragment houseListFragment) {
    houseListFragmentMembersInjector.injectMembers(houseListFragment);
  }

  @Override
  public void inject(AddHouseFragment addHouseFragment) {
    addHouseFragmentMembersInjector.injectMembers(addHouseFragment);
  }

  @Override
  public void inject(HouseDetailsFragment houseDetailsFragment) {
    houseDetailsFragmentMembersInjector.injectMembers(houseDetailsFragment);
  }

  @Override
  public void inject(EditHouseFragment editHouseFragment) {
    editHouseFragmentMembersInjector.injectMembers(editHouseFragment);
  }

  /**
   * Only two inputs are stored; houseModule is checked for null and then discarded.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming ActivityModule before ApplicationComponent when both
     * are missing; each call returns a new component with fresh caches.
     */
    public HouseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseComponent(this);
    }

    /**
     * Null throws a NullPointerException here rather than at build; a repeated call overwrites the
     * earlier module.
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
    public Builder houseModule(HouseModule houseModule) {
      // The null check runs even though the module is not kept.
      Preconditions.checkNotNull(houseModule);
      return this;
    }

    /**
     * Stored for the pass-through providers, each of which captures it when initialize creates
     * them.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
