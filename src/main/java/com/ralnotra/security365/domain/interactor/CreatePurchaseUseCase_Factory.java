/*
 * Dagger Factory for CreatePurchaseUseCase. It keeps a members injector plus providers for the
 * purchase repository, thread executor and post-execution thread. On each get() it draws a value
 * from each provider, builds a new use case with them, runs member injection on it and returns
 * that instance. The factory itself holds no use case, so every get() yields a separate object.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePurchaseUseCase_Factory implements Factory<CreatePurchaseUseCase> {
  private final MembersInjector<CreatePurchaseUseCase> createPurchaseUseCaseMembersInjector;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePurchaseUseCase_Factory(
      MembersInjector<CreatePurchaseUseCase> createPurchaseUseCaseMembersInjector,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert is checked only with assertions enabled; without them a null argument is kept
    // and surfaces as a failure inside get().
    assert createPurchaseUseCaseMembersInjector != null;
    this.createPurchaseUseCaseMembersInjector = createPurchaseUseCaseMembersInjector;
    assert purchaseRepositoryProvider != null;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePurchaseUseCase get() {
    // The three providers are queried in constructor-argument order, and member injection runs
    // only after the object exists.
    return MembersInjectors.injectMembers(
        createPurchaseUseCaseMembersInjector,
        new CreatePurchaseUseCase(
            purchaseRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static creator with the same parameters as the constructor; it adds no checks of its own.
   */
  public static Factory<CreatePurchaseUseCase> create(
      MembersInjector<CreatePurchaseUseCase> createPurchaseUseCaseMembersInjector,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePurchaseUseCase_Factory(
        createPurchaseUseCaseMembersInjector,
        purchaseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
