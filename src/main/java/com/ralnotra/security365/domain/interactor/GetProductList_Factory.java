/*
 * Builds GetProductList objects for dependency injection. The constructor stores one members
 * injector and three providers. Each get call takes a product repository, a thread executor and a
 * post-execution thread from those providers and passes them to the GetProductList constructor in
 * that order. It then runs the members injector on the new object before returning it. The static
 * create method only wraps the constructor and returns the result typed as Factory.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProductList_Factory implements Factory<GetProductList> {
  private final MembersInjector<GetProductList> getProductListMembersInjector;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetProductList_Factory(
      MembersInjector<GetProductList> getProductListMembersInjector,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert runs only when the JVM has assertions enabled. With them off, a null provider is
    // stored silently and fails with a NullPointerException at the first get call.
    assert getProductListMembersInjector != null;
    this.getProductListMembersInjector = getProductListMembersInjector;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProductList get() {
    // Every call builds a fresh GetProductList and asks each provider again, so it is the
    // providers that decide whether the dependencies are shared. Members injection runs after
    // construction, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        getProductListMembersInjector,
        new GetProductList(
            productRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Gives the same result as calling the public constructor directly.
   */
  public static Factory<GetProductList> create(
      MembersInjector<GetProductList> getProductListMembersInjector,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProductList_Factory(
        getProductListMembersInjector,
        productRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
