/*
 * Dagger Factory that builds CreateHouseUseCase. Each get() resolves the house repository, thread
 * executor and post-execution thread providers once, constructs the use case, then runs the
 * members injector on it. Providers are kept unresolved, so their own scoping, not this class,
 * decides whether the same repository or executor instance is shared. create wraps the
 * constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateHouseUseCase_Factory implements Factory<CreateHouseUseCase> {
  private final MembersInjector<CreateHouseUseCase> createHouseUseCaseMembersInjector;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateHouseUseCase_Factory(
      MembersInjector<CreateHouseUseCase> createHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null provider
    // surfaces as a NullPointerException on the first get().
    assert createHouseUseCaseMembersInjector != null;
    this.createHouseUseCaseMembersInjector = createHouseUseCaseMembersInjector;
    assert houseRepositoryProvider != null;
    this.houseRepositoryProvider = houseRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateHouseUseCase get() {
    // Each call returns a new use case. The repository comes first because that is the
    // CreateHouseUseCase constructor's parameter order, and member injection follows construction
    // because it acts on an existing instance.
    return MembersInjectors.injectMembers(
        createHouseUseCaseMembersInjector,
        new CreateHouseUseCase(
            houseRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same arguments and order as the constructor, and the result is typed as the Factory interface.
   */
  public static Factory<CreateHouseUseCase> create(
      MembersInjector<CreateHouseUseCase> createHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateHouseUseCase_Factory(
        createHouseUseCaseMembersInjector,
        houseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
