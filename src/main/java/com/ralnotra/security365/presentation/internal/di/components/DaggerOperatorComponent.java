/*
 * Builds and holds the objects for the operator screens: the list, add, edit, details and
 * dashboard fragments each receive presenters, and the list fragment also receives an adapter. The
 * presenters are built from use cases and data mappers. The operator and house repositories, the
 * thread executor, the post-execution thread and the context come from an ApplicationComponent on
 * every request. The activity, every presenter and every mapper are cached once per component
 * instance, so fragments injected through the same component share them, while use cases and the
 * adapter are not cached. The Builder needs an ActivityModule and an ApplicationComponent before
 * build(), which wires everything once in initialize.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreateOperatorUseCase;
import com.ralnotra.security365.domain.interactor.CreateOperatorUseCase_Factory;
import com.ralnotra.security365.domain.interactor.DeleteOperatorUseCase;
import com.ralnotra.security365.domain.interactor.DeleteOperatorUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetHouseList_Factory;
import com.ralnotra.security365.domain.interactor.GetOperatorList;
import com.ralnotra.security365.domain.interactor.GetOperatorList_Factory;
import com.ralnotra.security365.domain.interactor.GetOperatorUseCase;
import com.ralnotra.security365.domain.interactor.GetOperatorUseCase_Factory;
import com.ralnotra.security365.domain.interactor.UpdateOperatorUseCase;
import com.ralnotra.security365.domain.interactor.UpdateOperatorUseCase_Factory;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.OperatorModule;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter;
import com.ralnotra.security365.presentation.presenter.AbstractOperatorPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.AddOperatorPresenter;
import com.ralnotra.security365.presentation.presenter.AddOperatorPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.EditOperatorPresenter;
import com.ralnotra.security365.presentation.presenter.EditOperatorPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.OperatorDetailsPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorDetailsPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.OperatorListPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorListPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.OperatorProfilePresenter;
import com.ralnotra.security365.presentation.presenter.OperatorProfilePresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.OperatorAdapter;
import com.ralnotra.security365.presentation.view.adapter.OperatorAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AddOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.AddOperatorFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.EditOperatorFragment;
import com.ralnotra.security365.presentation.view.fragment.EditOperatorFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.OperatorDashboardFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorDashboardFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.OperatorDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorDetailsFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.OperatorListFragment;
import com.ralnotra.security365.presentation.view.fragment.OperatorListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOperatorComponent implements OperatorComponent {
  private Provider<OperatorRepository> operatorRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetOperatorList> getOperatorListProvider;

  private Provider<OperatorModelDataMapper> operatorModelDataMapperProvider;

  private Provider<OperatorListPresenter> operatorListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<OperatorAdapter> operatorAdapterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<OperatorListFragment> operatorListFragmentMembersInjector;

  private Provider<HouseRepository> houseRepositoryProvider;

  private Provider<GetHouseList> getHouseListProvider;

  private Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  private Provider<AbstractOperatorPresenter> abstractOperatorPresenterProvider;

  private Provider<CreateOperatorUseCase> createOperatorUseCaseProvider;

  private Provider<AddOperatorPresenter> addOperatorPresenterProvider;

  private MembersInjector<AddOperatorFragment> addOperatorFragmentMembersInjector;

  private Provider<DeleteOperatorUseCase> deleteOperatorUseCaseProvider;

  private Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  private Provider<OperatorDetailsPresenter> operatorDetailsPresenterProvider;

  private MembersInjector<OperatorDetailsFragment> operatorDetailsFragmentMembersInjector;

  private Provider<UpdateOperatorUseCase> updateOperatorUseCaseProvider;

  private Provider<EditOperatorPresenter> editOperatorPresenterProvider;

  private MembersInjector<EditOperatorFragment> editOperatorFragmentMembersInjector;

  private Provider<GetOperatorUseCase> getOperatorUseCaseProvider;

  private Provider<OperatorProfilePresenter> operatorProfilePresenterProvider;

  private MembersInjector<OperatorDashboardFragment> operatorDashboardFragmentMembersInjector;

  /**
   * Only build() calls this, after checking both inputs; the assert runs only when assertions are
   * enabled.
   */
  private DaggerOperatorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each provider is built before any factory that takes
   * it, because a factory receives the field's value at that moment. For example,
   * operatorModelDataMapperProvider must exist before the four presenters that use it, and
   * abstractOperatorPresenterProvider before both the add and edit injectors.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first Activity from the module, so activity() returns one instance for
    // the life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each anonymous factory calls the parent component again on every get() and throws
    // NullPointerException with the given message when the parent returns null. The parent
    // reference is copied from the builder here, so every such factory in this method queries the
    // same ApplicationComponent.
    this.operatorRepositoryProvider =
        new Factory<OperatorRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public OperatorRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.operatorRepository(), "Cannot return null from a non-@Nullable component method");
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
    // Operator use cases take the repository first, then the executor and post-execution thread.
    // All five built in this method share these three providers. None of them is cached, so each
    // get() goes back to its factory, and the no-op injector sets nothing on the use case
    // afterwards.
    this.getOperatorListProvider =
        GetOperatorList_Factory.create(
            MembersInjectors.<GetOperatorList>noOp(),
            operatorRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Cached and shared by the list, add, details and edit presenters, so one mapper instance
    // serves all four within a component.
    this.operatorModelDataMapperProvider =
        DoubleCheck.provider(OperatorModelDataMapper_Factory.create());
    // One list presenter per component, built from the list use case and the shared operator
    // mapper.
    this.operatorListPresenterProvider = DoubleCheck.provider(
            OperatorListPresenter_Factory.create(getOperatorListProvider, operatorModelDataMapperProvider));
    // The context is fetched from the parent on each request and is used only by the adapter
    // factory below.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The adapter is not cached, so each OperatorListFragment injection takes a new get() from
    // this factory, while the list presenter injected alongside it is shared.
    this.operatorAdapterProvider =
        OperatorAdapter_Factory.create(
            MembersInjectors.<OperatorAdapter>noOp(), contextProvider);
    this.operatorListFragmentMembersInjector =
        OperatorListFragment_MembersInjector.create(operatorListPresenterProvider, operatorAdapterProvider);
    this.houseRepositoryProvider =
        new Factory<HouseRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public HouseRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.houseRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes the same argument order as the operator use cases but reads from the house repository;
    // only the house-backed presenter below uses it.
    this.getHouseListProvider =
        GetHouseList_Factory.create(
            MembersInjectors.<GetHouseList>noOp(),
            houseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.houseModelDataMapperProvider = DoubleCheck.provider(HouseModelDataMapper_Factory.create());
    // Cached and handed to both the add and edit fragment injectors, so those two fragments
    // receive the same instance when injected through one component.
    this.abstractOperatorPresenterProvider =
        DoubleCheck.provider(
            AbstractOperatorPresenter_Factory.create(getHouseListProvider, houseModelDataMapperProvider));
    this.createOperatorUseCaseProvider =
        CreateOperatorUseCase_Factory.create(
            MembersInjectors.<CreateOperatorUseCase>noOp(),
            operatorRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Pairs the create use case with the shared operator mapper.
    this.addOperatorPresenterProvider =
        DoubleCheck.provider(
            AddOperatorPresenter_Factory.create(
                createOperatorUseCaseProvider, operatorModelDataMapperProvider));
    // The add fragment receives two presenters: the shared house-backed one and its own cached add
    // presenter.
    this.addOperatorFragmentMembersInjector =
        AddOperatorFragment_MembersInjector.create(
            abstractOperatorPresenterProvider, addOperatorPresenterProvider);
    this.deleteOperatorUseCaseProvider =
        DeleteOperatorUseCase_Factory.create(
            MembersInjectors.<DeleteOperatorUseCase>noOp(),
            operatorRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // This mapper is used only by the details presenter, which combines it with the delete use
    // case and the shared operator mapper.
    this.baseResponseModelDataMapperProvider =
        DoubleCheck.provider(BaseResponseModelDataMapper_Factory.create());
    this.operatorDetailsPresenterProvider =
        DoubleCheck.provider(
            OperatorDetailsPresenter_Factory.create(
                deleteOperatorUseCaseProvider,
                operatorModelDataMapperProvider,
                baseResponseModelDataMapperProvider));
    // The details fragment receives only this one presenter.
    this.operatorDetailsFragmentMembersInjector =
        OperatorDetailsFragment_MembersInjector.create(operatorDetailsPresenterProvider);
    this.updateOperatorUseCaseProvider =
        UpdateOperatorUseCase_Factory.create(
            MembersInjectors.<UpdateOperatorUseCase>noOp(),
            operatorRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Built like the add presenter, but from the update use case; the edit injector pairs it with
    // the same house-backed presenter the add fragment gets.
    this.editOperatorPresenterProvider =
        DoubleCheck.provider(
            EditOperatorPresenter_Factory.create(
                updateOperatorUseCaseProvider, operatorModelDataMapperProvider));
    this.editOperatorFragmentMembersInjector =
        EditOperatorFragment_MembersInjector.create(
            abstractOperatorPresenterProvider, editOperatorPresenterProvider);
    this.getOperatorUseCaseProvider =
        GetOperatorUseCase_Factory.create(
            MembersInjectors.<GetOperatorUseCase>noOp(),
            operatorRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // The dashboard presenter uses only the single-operator use case, with no mapper.
    this.operatorProfilePresenterProvider =
        DoubleCheck.provider(OperatorProfilePresenter_Factory.create(getOperatorUseCaseProvider));
    this.operatorDashboardFragmentMembersInjector =
        OperatorDashboardFragment_MembersInjector.create(operatorProfilePresenterProvider);
  }

  /**
   * Returns the Activity cached from the ActivityModule.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Each inject overload runs the injector prepared for that fragment type in initialize.
   */
  @Override
  public void inject(OperatorListFragment operatorListFragment) {
    operatorListFragmentMembersInjector.injectMembers(operatorListFragment);
  }

  @Override
  public void inject(AddOperatorFragment addOperatorFragment) {
    addOperatorFragmentMembersInjector.injectMembers(addOperatorFragment);
  }

  @Override
  public void inject(OperatorDetailsFragment operatorDetailsFragment) {
    operatorDetailsFragmentMembersInjector.injectMembers(operatorDetailsFragment);
  }

  @Override
  public void inject(EditOperatorFragment editOperatorFragment) {
    editOperatorFragmentMembersInjector.injectMembers(editOperatorFragment);
  }

  @Override
  public void inject(OperatorDashboardFragment operatorDashboardFragment) {
    operatorDashboardFragmentMembersInjector.injectMembers(operatorDashboardFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either required input was never set;
     * an OperatorModule is not required. Each call makes a separate component with its own cached
     * activity, presenters and mappers.
     */
    public OperatorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperatorComponent(this);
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
    public Builder operatorModule(OperatorModule operatorModule) {
      Preconditions.checkNotNull(operatorModule);
      return this;
    }

    /**
     * Stores the parent that supplies the repositories, executors and context; null is rejected
     * immediately.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
