/*
 * Builds GetServiceList objects for dependency injection. The constructor stores a members
 * injector and providers for the service repository, the thread executor and the post-execution
 * thread. Each get call takes one value from every provider and passes them to the GetServiceList
 * constructor in that order. It then applies the members injector to the new object and returns
 * it. The static create method is a plain constructor wrapper.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ServiceRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetServiceList_Factory implements Factory<GetServiceList> {
  private final MembersInjector<GetServiceList> getServiceListMembersInjector;
  private final Provider<ServiceRepository> serviceRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetServiceList_Factory(
      MembersInjector<GetServiceList> getServiceListMembersInjector,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are checked only when JVM assertions are enabled. Without them, a null is
    // stored and fails later, when get dereferences it.
    assert getServiceListMembersInjector != null;
    this.getServiceListMembersInjector = getServiceListMembersInjector;
    assert serviceRepositoryProvider != null;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetServiceList get() {
    // Every call builds a new use case from fresh provider values, and members injection runs
    // after construction.
    return MembersInjectors.injectMembers(
        getServiceListMembersInjector,
        new GetServiceList(
            serviceRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same effect as the public constructor, returned typed as Factory.
   */
  public static Factory<GetServiceList> create(
      MembersInjector<GetServiceList> getServiceListMembersInjector,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetServiceList_Factory(
        getServiceListMembersInjector,
        serviceRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
