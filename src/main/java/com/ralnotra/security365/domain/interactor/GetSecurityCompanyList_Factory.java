/*
 * Builds GetSecurityCompanyList objects for dependency injection. The constructor stores a members
 * injector and providers for the security company repository, the thread executor and the
 * post-execution thread. Each get call takes one value from every provider and passes them to the
 * GetSecurityCompanyList constructor in that order. The members injector then runs on the new
 * object before it is returned. The static create method does nothing beyond calling the
 * constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSecurityCompanyList_Factory implements Factory<GetSecurityCompanyList> {
  private final MembersInjector<GetSecurityCompanyList> getSecurityCompanyListMembersInjector;
  private final Provider<SecurityCompanyRepository> securityCompanyRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSecurityCompanyList_Factory(
      MembersInjector<GetSecurityCompanyList> getSecurityCompanyListMembersInjector,
      Provider<SecurityCompanyRepository> securityCompanyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are active only when the JVM has assertions enabled. With them off, a null
    // provider or injector is accepted here and fails later, inside get.
    assert getSecurityCompanyListMembersInjector != null;
    this.getSecurityCompanyListMembersInjector = getSecurityCompanyListMembersInjector;
    assert securityCompanyRepositoryProvider != null;
    this.securityCompanyRepositoryProvider = securityCompanyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSecurityCompanyList get() {
    // Each call asks all three providers again and constructs a new use case, so repeated calls
    // never return the same instance. The members injector runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        getSecurityCompanyListMembersInjector,
        new GetSecurityCompanyList(
            securityCompanyRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same result as the public constructor, returned typed as Factory.
   */
  public static Factory<GetSecurityCompanyList> create(
      MembersInjector<GetSecurityCompanyList> getSecurityCompanyListMembersInjector,
      Provider<SecurityCompanyRepository> securityCompanyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSecurityCompanyList_Factory(
        getSecurityCompanyListMembersInjector,
        securityCompanyRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
