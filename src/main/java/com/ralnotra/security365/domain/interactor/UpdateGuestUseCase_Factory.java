/*
 * Builds UpdateGuestUseCase instances for Dagger. It keeps a members injector plus providers for
 * the guest repository, thread executor, post-execution thread and operator guest repository. Each
 * get() reads all four providers, constructs a new use case in the constructor's argument order,
 * and runs the members injector on it before returning it. The static create method wraps the
 * constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateGuestUseCase_Factory implements Factory<UpdateGuestUseCase> {
  /**
   * Runs on each new use case after its constructor has finished.
   */
  private final MembersInjector<UpdateGuestUseCase> updateGuestUseCaseMembersInjector;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<com.ralnotra.security365.domain.executor.ThreadExecutor>
      threadExecutorProvider;

  private final Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Supplies the second repository, which the use case uses for operator-side updates. It is
   * passed last, matching the constructor.
   */
  private final Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider;

  public UpdateGuestUseCase_Factory(
      MembersInjector<UpdateGuestUseCase> updateGuestUseCaseMembersInjector,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    // Enforced only when assertions are enabled; a null otherwise surfaces in get().
    assert updateGuestUseCaseMembersInjector != null;
    this.updateGuestUseCaseMembersInjector = updateGuestUseCaseMembersInjector;
    assert guestRepositoryProvider != null;
    this.guestRepositoryProvider = guestRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mOperatorGuestRepositoryProvider != null;
    this.mOperatorGuestRepositoryProvider = mOperatorGuestRepositoryProvider;
  }

  @Override
  public UpdateGuestUseCase get() {
    // The order is guest repository, executor, post-execution thread, then operator guest
    // repository, the same as the constructor. The two repository types differ, so a swap would
    // not compile.
    return MembersInjectors.injectMembers(
        updateGuestUseCaseMembersInjector,
        new UpdateGuestUseCase(
            guestRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mOperatorGuestRepositoryProvider.get()));
  }

  /**
   * Returns a new factory over the five dependencies, in the same order as the constructor.
   */
  public static Factory<UpdateGuestUseCase> create(
      MembersInjector<UpdateGuestUseCase> updateGuestUseCaseMembersInjector,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    return new UpdateGuestUseCase_Factory(
        updateGuestUseCaseMembersInjector,
        guestRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mOperatorGuestRepositoryProvider);
  }
}
