/*
 * Supplies OperatorLoginUseCase instances to Dagger. A members injector and providers for the
 * thread executor, post-execution thread and operator-login repository are stored once. Each get()
 * draws fresh values from those providers, constructs the use case and applies member injection
 * before returning it. create() is a static wrapper around the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperatorLoginUseCase_Factory implements Factory<OperatorLoginUseCase> {
  private final MembersInjector<OperatorLoginUseCase> operatorLoginUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<OperatorLoginRepository> operatorLoginRepositoryProvider;

  public OperatorLoginUseCase_Factory(
      MembersInjector<OperatorLoginUseCase> operatorLoginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OperatorLoginRepository> operatorLoginRepositoryProvider) {
    // These checks run only with JVM assertions enabled; without them a null is stored and fails
    // when get() first dereferences it.
    assert operatorLoginUseCaseMembersInjector != null;
    this.operatorLoginUseCaseMembersInjector = operatorLoginUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert operatorLoginRepositoryProvider != null;
    this.operatorLoginRepositoryProvider = operatorLoginRepositoryProvider;
  }

  @Override
  public OperatorLoginUseCase get() {
    // Executors come first and the repository last, matching OperatorLoginUseCase's constructor
    // rather than the repository-first order used for NewUserUseCase.
    return MembersInjectors.injectMembers(
        operatorLoginUseCaseMembersInjector,
        new OperatorLoginUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            operatorLoginRepositoryProvider.get()));
  }

  /**
   * Returns a new factory on each call; the factory itself keeps no built instance.
   */
  public static Factory<OperatorLoginUseCase> create(
      MembersInjector<OperatorLoginUseCase> operatorLoginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OperatorLoginRepository> operatorLoginRepositoryProvider) {
    return new OperatorLoginUseCase_Factory(
        operatorLoginUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        operatorLoginRepositoryProvider);
  }
}
