/*
 * Dagger Factory for DeleteOperatorUseCase. It stores a members injector and providers for the
 * operator repository, thread executor and post-execution thread. Every get() pulls a value from
 * each provider, builds a new use case, runs member injection on it and returns it. Sharing of the
 * repository or executors across instances is decided by the providers' scope, not here.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteOperatorUseCase_Factory implements Factory<DeleteOperatorUseCase> {
  private final MembersInjector<DeleteOperatorUseCase> deleteOperatorUseCaseMembersInjector;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteOperatorUseCase_Factory(
      MembersInjector<DeleteOperatorUseCase> deleteOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks rely on JVM assertions; when those are off, a null argument is accepted and
    // fails later in get().
    assert deleteOperatorUseCaseMembersInjector != null;
    this.deleteOperatorUseCaseMembersInjector = deleteOperatorUseCaseMembersInjector;
    assert operatorRepositoryProvider != null;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteOperatorUseCase get() {
    // Provider values are taken at each call, in the constructor's argument order, and injection
    // follows construction.
    return MembersInjectors.injectMembers(
        deleteOperatorUseCaseMembersInjector,
        new DeleteOperatorUseCase(
            operatorRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static creator that only forwards its four arguments to the constructor.
   */
  public static Factory<DeleteOperatorUseCase> create(
      MembersInjector<DeleteOperatorUseCase> deleteOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteOperatorUseCase_Factory(
        deleteOperatorUseCaseMembersInjector,
        operatorRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
