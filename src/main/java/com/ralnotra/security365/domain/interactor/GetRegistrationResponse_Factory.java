/*
 * Builds GetRegistrationResponse objects for dependency injection. The constructor stores a
 * members injector and providers for the verify-user repository, the thread executor and the
 * post-execution thread. On each get call, the factory takes one value from every provider and
 * passes them to the GetRegistrationResponse constructor in that order. It then applies the
 * members injector to the new object and returns it. The static create method is a plain wrapper
 * over the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRegistrationResponse_Factory implements Factory<GetRegistrationResponse> {
  private final MembersInjector<GetRegistrationResponse> getRegistrationResponseMembersInjector;
  private final Provider<VerifyUserRepository> verifyUserRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRegistrationResponse_Factory(
      MembersInjector<GetRegistrationResponse> getRegistrationResponseMembersInjector,
      Provider<VerifyUserRepository> verifyUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are checked only when assertions are enabled in the JVM. Without them, a null
    // argument is stored and causes a NullPointerException the first time get uses it.
    assert getRegistrationResponseMembersInjector != null;
    this.getRegistrationResponseMembersInjector = getRegistrationResponseMembersInjector;
    assert verifyUserRepositoryProvider != null;
    this.verifyUserRepositoryProvider = verifyUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRegistrationResponse get() {
    // Nothing is cached, so every call yields a new use case. The argument order matches the use
    // case constructor: repository first, then the two executors.
    return MembersInjectors.injectMembers(
        getRegistrationResponseMembersInjector,
        new GetRegistrationResponse(
            verifyUserRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Equivalent to calling the public constructor with the same four arguments.
   */
  public static Factory<GetRegistrationResponse> create(
      MembersInjector<GetRegistrationResponse> getRegistrationResponseMembersInjector,
      Provider<VerifyUserRepository> verifyUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRegistrationResponse_Factory(
        getRegistrationResponseMembersInjector,
        verifyUserRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
