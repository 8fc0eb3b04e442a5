/*
 * Assembles the people screens of one activity: it links their fragments to presenters, use cases,
 * data mappers and a list adapter. The Builder takes an ActivityModule and a parent
 * ApplicationComponent, and build() checks that both are present. The constructor then runs
 * initialize once to wire a graph of providers. Repositories, executors and the Context are
 * fetched from the parent component on every request. The activity, the mappers and the presenters
 * are cached for the life of one component instance, while use cases and the adapter are built
 * anew on each request. Callers pass a fragment to the matching inject overload, which fills its
 * injected members from that graph.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreatePeopleUseCase;
import com.ralnotra.security365.domain.interactor.CreatePeopleUseCase_Factory;
import com.ralnotra.security365.domain.interactor.DeletePeopleUseCase;
import com.ralnotra.security365.domain.interactor.DeletePeopleUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetHouseList_Factory;
import com.ralnotra.security365.domain.interactor.GetMyPeopleUseCase;
import com.ralnotra.security365.domain.interactor.GetMyPeopleUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetPeopleList;
import com.ralnotra.security365.domain.interactor.GetPeopleList_Factory;
import com.ralnotra.security365.domain.interactor.UpdatePeopleUseCase;
import com.ralnotra.security365.domain.interactor.UpdatePeopleUseCase_Factory;
import com.ralnotra.security365.domain.interactor.VerifyPeopleUseCase;
import com.ralnotra.security365.domain.interactor.VerifyPeopleUseCase_Factory;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.internal.di.modules.PeopleModule;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper_Factory;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.AbstractPeoplePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.AddPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.AddPeoplePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.EditPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.EditPeoplePresenter_Factory;
import com.ralnotra.security365.presentation.presenter.PeopleDetailsPresenter;
import com.ralnotra.security365.presentation.presenter.PeopleDetailsPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.PeopleListPresenter;
import com.ralnotra.security365.presentation.presenter.PeopleListPresenter_Factory;
import com.ralnotra.security365.presentation.presenter.VerifyPeoplePresenter;
import com.ralnotra.security365.presentation.presenter.VerifyPeoplePresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.PeopleAdapter;
import com.ralnotra.security365.presentation.view.adapter.PeopleAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.PeopleDetailsFragment;
import com.ralnotra.security365.presentation.view.fragment.PeopleDetailsFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.PeopleListFragment;
import com.ralnotra.security365.presentation.view.fragment.PeopleListFragment_MembersInjector;
import com.ralnotra.security365.presentation.view.fragment.VerifyPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.VerifyPeopleFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds one provider or members injector per binding. All of them are assigned only in
 * initialize, which only the constructor calls, so they are complete before any public method can
 * run.
 */
public final class DaggerPeopleComponent implements PeopleComponent {
  private MembersInjector<AbstractPeopleFragment> abstractPeopleFragmentMembersInjector;

  private Provider<AbstractPeoplePresenter> abstractPeoplePresenterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<AddPeopleFragment> addPeopleFragmentMembersInjector;

  private Provider<AddPeoplePresenter> addPeoplePresenterProvider;

  private Provider<BaseResponseModelDataMapper> baseResponseModelDataMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<CreatePeopleUseCase> createPeopleUseCaseProvider;

  private Provider<DeletePeopleUseCase> deletePeopleUseCaseProvider;

  private MembersInjector<EditPeopleFragment> editPeopleFragmentMembersInjector;

  private Provider<EditPeoplePresenter> editPeoplePresenterProvider;

  private Provider<GetHouseList> getHouseListProvider;

  private Provider<GetMyPeopleUseCase> getMyPeopleUseCaseProvider;

  private Provider<GetPeopleList> getPeopleListProvider;

  private Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  private Provider<HouseRepository> houseRepositoryProvider;

  private Provider<PeopleAdapter> peopleAdapterProvider;

  private MembersInjector<PeopleDetailsFragment> peopleDetailsFragmentMembersInjector;

  private Provider<PeopleDetailsPresenter> peopleDetailsPresenterProvider;

  private MembersInjector<PeopleListFragment> peopleListFragmentMembersInjector;

  private Provider<PeopleListPresenter> peopleListPresenterProvider;

  private Provider<PeopleModelDataMapper> peopleModelDataMapperProvider;

  private Provider<PeopleRepository> peopleRepositoryProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UpdatePeopleUseCase> updatePeopleUseCaseProvider;

  private MembersInjector<VerifyPeopleFragment> verifyPeopleFragmentMembersInjector;

  private Provider<VerifyPeoplePresenter> verifyPeoplePresenterProvider;

  private Provider<VerifyPeopleUseCase> verifyPeopleUseCaseProvider;

  /**
   * The assert only fires when JVM assertions are enabled; build() has already rejected a missing
   * module or parent component, so initialize can read both without further checks.
   */
  private DaggerPeopleComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Builder's constructor is private, so this is the only way to start configuring a component.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider objects passed to it at that
   * moment. A dependency field that was still unassigned here would be captured as null and fail
   * only later, when get() is called.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so the module's activity is read once and every later
    // activity() call returns that same object.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Asks the parent component for the repository on every get(), with no caching here. A null
    // answer becomes a NullPointerException at once, instead of surfacing later inside a use case.
    this.houseRepositoryProvider = new Factory<HouseRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public HouseRepository get() {  
        HouseRepository provided = applicationComponent.houseRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The executor and the post-execution thread below are fetched from the parent the same way,
    // and every use case in this graph shares these two providers.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {  
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PostExecutionThread get() {  
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // GetHouseList is not cached and noOp performs no member injection on it. Its only consumers
    // are cached presenters, though, so the abstract presenter and the list presenter each end up
    // holding their own instance.
    this.getHouseListProvider = GetHouseList_Factory.create(
        MembersInjectors.<GetHouseList>noOp(),
        houseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    // One HouseModelDataMapper per component, shared by the abstract presenter and the list
    // presenter.
    this.houseModelDataMapperProvider = DoubleCheck.provider(HouseModelDataMapper_Factory.create());
    // Cached, so the same AbstractPeoplePresenter goes into every AbstractPeopleFragment,
    // AddPeopleFragment and EditPeopleFragment injected through this component.
    this.abstractPeoplePresenterProvider = DoubleCheck.provider(
        AbstractPeoplePresenter_Factory.create(getHouseListProvider, houseModelDataMapperProvider));
    // Depends on the cached presenter above, so it must be created after that provider is
    // assigned.
    this.abstractPeopleFragmentMembersInjector =
        AbstractPeopleFragment_MembersInjector.create(abstractPeoplePresenterProvider);
    this.peopleRepositoryProvider = new Factory<PeopleRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PeopleRepository get() {  
        PeopleRepository provided = applicationComponent.peopleRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Creation, listing, lookup, deletion and update all use this one repository provider, so they
    // all reach whatever repository the parent returns at the moment each use case is built.
    this.createPeopleUseCaseProvider = CreatePeopleUseCase_Factory.create(
        MembersInjectors.<CreatePeopleUseCase>noOp(),
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    // A single PeopleModelDataMapper per component, reused by the add, list, details and edit
    // presenters.
    this.peopleModelDataMapperProvider = DoubleCheck.provider(PeopleModelDataMapper_Factory.create());
    this.addPeoplePresenterProvider = DoubleCheck.provider(
        AddPeoplePresenter_Factory.create(
            createPeopleUseCaseProvider, peopleModelDataMapperProvider));
    // AddPeopleFragment receives two presenters: the shared abstract one and its own add
    // presenter.
    this.addPeopleFragmentMembersInjector = AddPeopleFragment_MembersInjector.create(
        abstractPeoplePresenterProvider, addPeoplePresenterProvider);
    this.getPeopleListProvider = GetPeopleList_Factory.create(
        MembersInjectors.<GetPeopleList>noOp(),
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    // The list presenter combines the house lookup with the people lookup. Each use case comes
    // with its mapper, and both mappers are the cached instances shared with the other presenters.
    this.peopleListPresenterProvider = DoubleCheck.provider(
        PeopleListPresenter_Factory.create(
            getHouseListProvider,
            houseModelDataMapperProvider,
            getPeopleListProvider,
            peopleModelDataMapperProvider));
    // The Context comes from the parent on each request and is null-checked like the repositories.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {  
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Not cached: each PeopleListFragment injection builds a new PeopleAdapter from the parent's
    // Context, while the list presenter it receives is the shared one.
    this.peopleAdapterProvider = PeopleAdapter_Factory.create(
        MembersInjectors.<PeopleAdapter>noOp(), contextProvider);
    this.peopleListFragmentMembersInjector = PeopleListFragment_MembersInjector.create(
        peopleListPresenterProvider, peopleAdapterProvider);
    // Two separate use cases over the same repository feed the details presenter: one loads a
    // person, the other deletes one.
    this.getMyPeopleUseCaseProvider = GetMyPeopleUseCase_Factory.create(
        MembersInjectors.<GetMyPeopleUseCase>noOp(),
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    this.deletePeopleUseCaseProvider = DeletePeopleUseCase_Factory.create(
        MembersInjectors.<DeletePeopleUseCase>noOp(),
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    this.peopleDetailsPresenterProvider = DoubleCheck.provider(
        PeopleDetailsPresenter_Factory.create(
            getMyPeopleUseCaseProvider,
            peopleModelDataMapperProvider,
            deletePeopleUseCaseProvider));
    this.peopleDetailsFragmentMembersInjector =
        PeopleDetailsFragment_MembersInjector.create(peopleDetailsPresenterProvider);
    // Used only by the edit presenter below.
    this.updatePeopleUseCaseProvider = UpdatePeopleUseCase_Factory.create(
        MembersInjectors.<UpdatePeopleUseCase>noOp(),
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
    this.editPeoplePresenterProvider = DoubleCheck.provider(
        EditPeoplePresenter_Factory.create(updatePeopleUseCaseProvider, peopleModelDataMapperProvider));
    // As with AddPeopleFragment, the edit fragment also receives the shared abstract presenter
    // next to its own edit presenter.
    this.editPeopleFragmentMembersInjector = EditPeopleFragment_MembersInjector.create(
        abstractPeoplePresenterProvider, editPeoplePresenterProvider);
    // Unlike the other use cases, this factory takes the executors before the repository.
    this.verifyPeopleUseCaseProvider = VerifyPeopleUseCase_Factory.create(
        MembersInjectors.<VerifyPeopleUseCase>noOp(),
        threadExecutorProvider,
        postExecutionThreadProvider,
        peopleRepositoryProvider);
    // Only the verify presenter uses this mapper; it is still cached, so it is built once per
    // component.
    this.baseResponseModelDataMapperProvider =
        DoubleCheck.provider(BaseResponseModelDataMapper_Factory.create());
    // The verify use case is built once, when this cached presenter is first requested, and is
    // then reused for every verify fragment.
    this.verifyPeoplePresenterProvider = DoubleCheck.provider(
        VerifyPeoplePresenter_Factory.create(
            verifyPeopleUseCaseProvider, baseResponseModelDataMapperProvider));
    this.verifyPeopleFragmentMembersInjector =
        VerifyPeopleFragment_MembersInjector.create(verifyPeoplePresenterProvider);
  }

  /**
   * Throws whatever the module's factory throws on its first call; later calls only return the
   * cached value.
   */
  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  /**
   * Each inject overload fills the fragment's injected members from the cached or fresh providers
   * set up above. For example, injecting two AddPeopleFragment instances hands both the same
   * AddPeoplePresenter but runs the injector separately for each.
   */
  @Override
  public void inject(AbstractPeopleFragment abstractPeopleFragment) {  
    abstractPeopleFragmentMembersInjector.injectMembers(abstractPeopleFragment);
  }

  @Override
  public void inject(AddPeopleFragment addPeopleFragment) {  
    addPeopleFragmentMembersInjector.injectMembers(addPeopleFragment);
  }

  @Override
  public void inject(PeopleListFragment peopleListFragment) {  
    peopleListFragmentMembersInjector.injectMembers(peopleListFragment);
  }

  @Override
  public void inject(PeopleDetailsFragment peopleDetailsFragment) {  
    peopleDetailsFragmentMembersInjector.injectMembers(peopleDetailsFragment);
  }

  @Override
  public void inject(EditPeopleFragment editPeopleFragment) {  
    editPeopleFragmentMembersInjector.injectMembers(editPeopleFragment);
  }

  @Override
  public void inject(VerifyPeopleFragment verifyPeopleFragment) {  
    verifyPeopleFragmentMembersInjector.injectMembers(verifyPeopleFragment);
  }

  /**
   * Collects the two required inputs. Setters reject null immediately, so a missing value can only
   * come from never calling a setter, and build() catches that case.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Checks the activity module first, so when both inputs are missing the error names
     * ActivityModule. The message uses the canonical class name.
     */
    public PeopleComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeopleComponent(this);
    }

    /**
     * checkNotNull throws at this call for a null argument rather than deferring the failure to
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder peopleModule(PeopleModule peopleModule) {  
      Preconditions.checkNotNull(peopleModule);
      return this;
    }

    /**
     * The parent component supplies the repositories, executors and Context. Its methods are
     * called lazily, on each provider get(), not here.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
