/*
 * Builds UpdateOperatorUseCase instances for Dagger. Each get() call pulls an operator repository,
 * a thread executor and a post-execution thread from their providers and passes them to the use
 * case's constructor in that order. It then runs the members injector over the new object before
 * returning it. The static create method constructs this factory from the same four dependencies.
 * Nothing is cached, so every get() yields a separate use case object.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateOperatorUseCase_Factory implements Factory<UpdateOperatorUseCase> {
  private final MembersInjector<UpdateOperatorUseCase> updateOperatorUseCaseMembersInjector;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateOperatorUseCase_Factory(
      MembersInjector<UpdateOperatorUseCase> updateOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null injector
    // or provider is stored without complaint.
    assert updateOperatorUseCaseMembersInjector != null;
    this.updateOperatorUseCaseMembersInjector = updateOperatorUseCaseMembersInjector;
    assert operatorRepositoryProvider != null;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateOperatorUseCase get() {
    // injectMembers applies the members injector to the freshly constructed use case and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        updateOperatorUseCaseMembersInjector,
        new UpdateOperatorUseCase(
            operatorRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UpdateOperatorUseCase> create(
      MembersInjector<UpdateOperatorUseCase> updateOperatorUseCaseMembersInjector,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateOperatorUseCase_Factory(
        updateOperatorUseCaseMembersInjector,
        operatorRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
