/*
 * Dagger Factory producing DeleteHouseUseCase. It holds a members injector and providers for the
 * house repository, thread executor and post-execution thread. Each get() fetches one value from
 * every provider, constructs a fresh use case from them, applies member injection and hands back
 * that same object.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteHouseUseCase_Factory implements Factory<DeleteHouseUseCase> {
  private final MembersInjector<DeleteHouseUseCase> deleteHouseUseCaseMembersInjector;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteHouseUseCase_Factory(
      MembersInjector<DeleteHouseUseCase> deleteHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only evaluated when assertions are enabled; otherwise a null is stored silently and only
    // fails once get() dereferences it.
    assert deleteHouseUseCaseMembersInjector != null;
    this.deleteHouseUseCaseMembersInjector = deleteHouseUseCaseMembersInjector;
    assert houseRepositoryProvider != null;
    this.houseRepositoryProvider = houseRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteHouseUseCase get() {
    // Member injection is applied after the constructor has run, so it sees a use case that
    // already has its repository.
    return MembersInjectors.injectMembers(
        deleteHouseUseCaseMembersInjector,
        new DeleteHouseUseCase(
            houseRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static creator mirroring the constructor's four parameters.
   */
  public static Factory<DeleteHouseUseCase> create(
      MembersInjector<DeleteHouseUseCase> deleteHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteHouseUseCase_Factory(
        deleteHouseUseCaseMembersInjector,
        houseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
