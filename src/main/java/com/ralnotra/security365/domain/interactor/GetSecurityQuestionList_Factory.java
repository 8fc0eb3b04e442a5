/*
 * Builds GetSecurityQuestionList objects for dependency injection. The constructor stores a
 * members injector and providers for the security question repository, the thread executor and the
 * post-execution thread. Each get call takes one value from every provider, in that order, and
 * passes them to the GetSecurityQuestionList constructor. It then runs the members injector on the
 * result before returning it. The static create method only wraps the constructor, so both paths
 * give an identical factory.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSecurityQuestionList_Factory implements Factory<GetSecurityQuestionList> {
  private final MembersInjector<GetSecurityQuestionList> getSecurityQuestionListMembersInjector;
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSecurityQuestionList_Factory(
      MembersInjector<GetSecurityQuestionList> getSecurityQuestionListMembersInjector,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assert lines check for null only when the JVM runs with assertions enabled. Otherwise
    // a null is stored and shows up as a NullPointerException at the first get call.
    assert getSecurityQuestionListMembersInjector != null;
    this.getSecurityQuestionListMembersInjector = getSecurityQuestionListMembersInjector;
    assert securityQuestionRepositoryProvider != null;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSecurityQuestionList get() {
    // A new use case is constructed on every call, with fresh values from each provider. The order
    // repository, thread executor, post-execution thread follows the GetSecurityQuestionList
    // constructor.
    return MembersInjectors.injectMembers(
        getSecurityQuestionListMembersInjector,
        new GetSecurityQuestionList(
            securityQuestionRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the same object the public constructor would create.
   */
  public static Factory<GetSecurityQuestionList> create(
      MembersInjector<GetSecurityQuestionList> getSecurityQuestionListMembersInjector,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSecurityQuestionList_Factory(
        getSecurityQuestionListMembersInjector,
        securityQuestionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
