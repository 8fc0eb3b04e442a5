/*
 * Dagger Factory that builds CreateGuestUseCase from four providers: guest repository, thread
 * executor, post-execution thread and operator guest repository. Each get() resolves every
 * provider once, constructs the use case, then applies the members injector to it. The use case
 * picks between the two repositories per call, so both must be supplied even if only one is ever
 * used. Providers are held unresolved, so their scoping decides what is shared across instances.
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

public final class CreateGuestUseCase_Factory implements Factory<CreateGuestUseCase> {
  private final MembersInjector<CreateGuestUseCase> createGuestUseCaseMembersInjector;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository the use case uses when its Params mark the call as an operator call.
   */
  private final Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider;

  public CreateGuestUseCase_Factory(
      MembersInjector<CreateGuestUseCase> createGuestUseCaseMembersInjector,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    // Active only with JVM assertions enabled; otherwise a null provider is accepted here and
    // breaks later when get() dereferences it.
    assert createGuestUseCaseMembersInjector != null;
    this.createGuestUseCaseMembersInjector = createGuestUseCaseMembersInjector;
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
  public CreateGuestUseCase get() {
    // The argument order mirrors the CreateGuestUseCase constructor, guest repository first and
    // operator repository last; the four types all differ, so a reordering would not compile.
    // Member injection runs after construction on the fresh instance.
    return MembersInjectors.injectMembers(
        createGuestUseCaseMembersInjector,
        new CreateGuestUseCase(
            guestRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mOperatorGuestRepositoryProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking its five arguments in the same order.
   */
  public static Factory<CreateGuestUseCase> create(
      MembersInjector<CreateGuestUseCase> createGuestUseCaseMembersInjector,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OperatorGuestRepository> mOperatorGuestRepositoryProvider) {
    return new CreateGuestUseCase_Factory(
        createGuestUseCaseMembersInjector,
        guestRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mOperatorGuestRepositoryProvider);
  }
}
