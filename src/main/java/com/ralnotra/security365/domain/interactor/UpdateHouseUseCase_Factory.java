/*
 * Builds UpdateHouseUseCase instances for Dagger. The constructor stores a members injector and
 * providers for the house repository, thread executor and post-execution thread. Each get() reads
 * the three providers, builds a new use case, and passes it through the members injector before
 * returning it. The static create method wraps the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.repository.HouseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateHouseUseCase_Factory implements Factory<UpdateHouseUseCase> {
  /**
   * Applied after construction to every instance that get() returns.
   */
  private final MembersInjector<UpdateHouseUseCase> updateHouseUseCaseMembersInjector;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<com.ralnotra.security365.domain.executor.ThreadExecutor>
      threadExecutorProvider;

  private final Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
      postExecutionThreadProvider;

  public UpdateHouseUseCase_Factory(
      MembersInjector<UpdateHouseUseCase> updateHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    // These checks run only with assertions enabled; a null otherwise goes unnoticed until get().
    assert updateHouseUseCaseMembersInjector != null;
    this.updateHouseUseCaseMembersInjector = updateHouseUseCaseMembersInjector;
    assert houseRepositoryProvider != null;
    this.houseRepositoryProvider = houseRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateHouseUseCase get() {
    // The repository comes first, matching the use case constructor. Each call returns a separate
    // use case object.
    return MembersInjectors.injectMembers(
        updateHouseUseCaseMembersInjector,
        new UpdateHouseUseCase(
            houseRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory; the parameters follow the constructor's order.
   */
  public static Factory<UpdateHouseUseCase> create(
      MembersInjector<UpdateHouseUseCase> updateHouseUseCaseMembersInjector,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    return new UpdateHouseUseCase_Factory(
        updateHouseUseCaseMembersInjector,
        houseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
