/*
 * Supplies CreatePurchaseStorageUseCase instances to Dagger. The constructor stores a members
 * injector and providers for the repository, thread executor and post-execution thread. Each get()
 * asks every provider for a value, builds the use case through its package-private constructor,
 * then runs member injection on that object and returns it. Whether repeated get() calls share one
 * repository or executor depends on how those providers are scoped.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePurchaseStorageUseCase_Factory implements Factory<CreatePurchaseStorageUseCase> {
  private final MembersInjector<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseMembersInjector;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePurchaseStorageUseCase_Factory(
      MembersInjector<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseMembersInjector,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on the first get().
    assert createPurchaseStorageUseCaseMembersInjector != null;
    this.createPurchaseStorageUseCaseMembersInjector = createPurchaseStorageUseCaseMembersInjector;
    assert purchaseRepositoryProvider != null;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePurchaseStorageUseCase get() {
    // Construction comes before member injection, so injection always works on an object whose
    // repository and executors are already set; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        createPurchaseStorageUseCaseMembersInjector,
        new CreatePurchaseStorageUseCase(
            purchaseRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<CreatePurchaseStorageUseCase> create(
      MembersInjector<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseMembersInjector,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePurchaseStorageUseCase_Factory(
        createPurchaseStorageUseCaseMembersInjector,
        purchaseRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
