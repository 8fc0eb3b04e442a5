/*
 * Builds OperatorLogoutUseCase instances for Dagger. The constructor stores one members injector
 * and three providers. Each get() call pulls a thread executor, a post-execution thread and a
 * logout repository from those providers and passes them to a new use case. It then runs the
 * members injector on that object before returning it. The static create method only wraps the
 * constructor, so a component can obtain a Factory without naming this class.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperatorLogoutUseCase_Factory implements Factory<OperatorLogoutUseCase> {
  /**
   * Runs on every instance after the constructor, so any field or method injection on the use case
   * happens after its constructor arguments are set.
   */
  private final MembersInjector<OperatorLogoutUseCase> operatorLogoutUseCaseMembersInjector;

  private final Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider;

  private final Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
      postExecutionThreadProvider;

  private final Provider<OperatorLogoutRepository> mLogoutRepositryProvider;

  public OperatorLogoutUseCase_Factory(
      MembersInjector<OperatorLogoutUseCase> operatorLogoutUseCaseMembersInjector,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider,
      Provider<OperatorLogoutRepository> mLogoutRepositryProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later as a NullPointerException inside get().
    assert operatorLogoutUseCaseMembersInjector != null;
    this.operatorLogoutUseCaseMembersInjector = operatorLogoutUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mLogoutRepositryProvider != null;
    this.mLogoutRepositryProvider = mLogoutRepositryProvider;
  }

  @Override
  public OperatorLogoutUseCase get() {
    // Every call builds a new use case. Whether the executor, thread and repository are shared
    // between calls depends on the providers' scopes. The arguments follow this use case's
    // constructor order, with the repository last, unlike the repository-first order of the other
    // use cases here.
    return MembersInjectors.injectMembers(
        operatorLogoutUseCaseMembersInjector,
        new OperatorLogoutUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mLogoutRepositryProvider.get()));
  }

  /**
   * Static entry point that returns a new factory over the same four dependencies, in the same
   * order as the constructor.
   */
  public static Factory<OperatorLogoutUseCase> create(
      MembersInjector<OperatorLogoutUseCase> operatorLogoutUseCaseMembersInjector,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider,
      Provider<OperatorLogoutRepository> mLogoutRepositryProvider) {
    return new OperatorLogoutUseCase_Factory(
        operatorLogoutUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mLogoutRepositryProvider);
  }
}
