/*
 * Dagger Factory that builds CreateOperatorUseCase. Each get() asks the operator repository,
 * thread executor and post-execution thread providers for a value, passes them to the use case
 * constructor in that order, then hands the new instance to the members injector before returning
 * it. The providers are stored as they are, so whether two use cases share a repository depends on
 * how those providers are scoped. create is a static wrapper around the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateOperatorUseCase_Factory implements Factory<CreateOperatorUseCase> {
  private final MembersInjector<CreateOperatorUseCase> createOperatorUseCaseMembersInjector;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateOperatorUseCase_Factory(
      MembersInjector<CreateOperatorUseCase> createOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when get() calls it.
    assert createOperatorUseCaseMembersInjector != null;
    this.createOperatorUseCaseMembersInjector = createOperatorUseCaseMembersInjector;
    assert operatorRepositoryProvider != null;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateOperatorUseCase get() {
    // One new use case per call; member injection must follow construction since it needs the
    // finished object.
    return MembersInjectors.injectMembers(
        createOperatorUseCaseMembersInjector,
        new CreateOperatorUseCase(
            operatorRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Mirrors the constructor's four arguments in the same order.
   */
  public static Factory<CreateOperatorUseCase> create(
      MembersInjector<CreateOperatorUseCase> createOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateOperatorUseCase_Factory(
        createOperatorUseCaseMembersInjector,
        operatorRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
