/*
 * Builds VerifyPeopleUseCase instances for Dagger. Each get() call obtains a thread executor, a
 * post-execution thread and a people repository from their providers and constructs a new use case
 * with them in that order. It then applies the members injector and returns the same object. The
 * static create method constructs the factory from the same four arguments, and every get() yields
 * a separate use case.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyPeopleUseCase_Factory implements Factory<VerifyPeopleUseCase> {
  private final MembersInjector<VerifyPeopleUseCase> verifyPeopleUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PeopleRepository> mPeopleRepositoryProvider;

  public VerifyPeopleUseCase_Factory(
      MembersInjector<VerifyPeopleUseCase> verifyPeopleUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> mPeopleRepositoryProvider) {
    // These assert checks apply only when the JVM has assertions enabled; otherwise null injectors
    // or providers pass through unchecked.
    assert verifyPeopleUseCaseMembersInjector != null;
    this.verifyPeopleUseCaseMembersInjector = verifyPeopleUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mPeopleRepositoryProvider != null;
    this.mPeopleRepositoryProvider = mPeopleRepositoryProvider;
  }

  @Override
  public VerifyPeopleUseCase get() {
    // The executor and post-execution thread come before the repository here, matching the
    // VerifyPeopleUseCase constructor rather than the update use cases' order.
    return MembersInjectors.injectMembers(
        verifyPeopleUseCaseMembersInjector,
        new VerifyPeopleUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mPeopleRepositoryProvider.get()));
  }

  public static Factory<VerifyPeopleUseCase> create(
      MembersInjector<VerifyPeopleUseCase> verifyPeopleUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> mPeopleRepositoryProvider) {
    return new VerifyPeopleUseCase_Factory(
        verifyPeopleUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mPeopleRepositoryProvider);
  }
}
