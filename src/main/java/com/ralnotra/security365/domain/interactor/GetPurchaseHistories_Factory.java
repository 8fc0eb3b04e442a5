/*
 * Builds GetPurchaseHistories objects for dependency injection. The constructor stores a members
 * injector and providers for the thread executor, the post-execution thread and the purchase
 * repository. Each get call takes one value from each provider and passes them to the
 * GetPurchaseHistories constructor. That constructor takes the executors first and the repository
 * last, unlike the other use cases here. The members injector then runs on the new object before
 * it is returned. The static create method only wraps the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPurchaseHistories_Factory implements Factory<GetPurchaseHistories> {
  private final MembersInjector<GetPurchaseHistories> getPurchaseHistoriesMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<PurchaseRepository> mPurchaseRepositoryProvider;

  public GetPurchaseHistories_Factory(
      MembersInjector<GetPurchaseHistories> getPurchaseHistoriesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PurchaseRepository> mPurchaseRepositoryProvider) {
    // These null checks are asserts, so they take effect only when the JVM runs with assertions
    // enabled. Otherwise a null provider is first noticed when get dereferences it.
    assert getPurchaseHistoriesMembersInjector != null;
    this.getPurchaseHistoriesMembersInjector = getPurchaseHistoriesMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mPurchaseRepositoryProvider != null;
    this.mPurchaseRepositoryProvider = mPurchaseRepositoryProvider;
  }

  @Override
  public GetPurchaseHistories get() {
    // A new use case is built on every call, and each provider is asked again for its value. The
    // argument order follows the GetPurchaseHistories constructor: thread executor, post-execution
    // thread, repository.
    return MembersInjectors.injectMembers(
        getPurchaseHistoriesMembersInjector,
        new GetPurchaseHistories(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mPurchaseRepositoryProvider.get()));
  }

  /**
   * Returns exactly what the public constructor would, typed as Factory.
   */
  public static Factory<GetPurchaseHistories> create(
      MembersInjector<GetPurchaseHistories> getPurchaseHistoriesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PurchaseRepository> mPurchaseRepositoryProvider) {
    return new GetPurchaseHistories_Factory(
        getPurchaseHistoriesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mPurchaseRepositoryProvider);
  }
}
