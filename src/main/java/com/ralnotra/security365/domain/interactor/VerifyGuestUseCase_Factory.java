/*
 * Builds VerifyGuestUseCase instances for Dagger from five injected pieces: a members injector
 * plus providers for the thread executor, post-execution thread, guest repository and operator
 * guest repository. Each get() call asks every provider for a value and constructs a new use case
 * with them in that order. It then runs the members injector over the object and returns it. The
 * static create method constructs the factory from the same five arguments.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyGuestUseCase_Factory implements Factory<VerifyGuestUseCase> {
  private final MembersInjector<VerifyGuestUseCase> verifyGuestUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * This provider supplies the repository the use case calls when a verification's Params marks it
   * as an operator request.
   */
  private final Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider;

  public VerifyGuestUseCase_Factory(
      MembersInjector<VerifyGuestUseCase> verifyGuestUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    // These assert checks only run with JVM assertions enabled; without them null providers are
    // stored and nothing fails here.
    assert verifyGuestUseCaseMembersInjector != null;
    this.verifyGuestUseCaseMembersInjector = verifyGuestUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert guestRepositoryProvider != null;
    this.guestRepositoryProvider = guestRepositoryProvider;
    assert mOperatorGuestRepositoryProvider != null;
    this.mOperatorGuestRepositoryProvider = mOperatorGuestRepositoryProvider;
  }

  @Override
  public VerifyGuestUseCase get() {
    // The order matches the VerifyGuestUseCase constructor, which, unlike the update use cases,
    // takes the executor and post-execution thread before its repositories.
    return MembersInjectors.injectMembers(
        verifyGuestUseCaseMembersInjector,
        new VerifyGuestUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            guestRepositoryProvider.get(),
            mOperatorGuestRepositoryProvider.get()));
  }

  public static Factory<VerifyGuestUseCase> create(
      MembersInjector<VerifyGuestUseCase> verifyGuestUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    return new VerifyGuestUseCase_Factory(
        verifyGuestUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        guestRepositoryProvider,
        mOperatorGuestRepositoryProvider);
  }
}
