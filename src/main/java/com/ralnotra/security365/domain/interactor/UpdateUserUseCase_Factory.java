/*
 * Builds UpdateUserUseCase instances for Dagger. Each get() call obtains a user repository, a
 * thread executor and a post-execution thread from their providers and passes them to the use case
 * constructor in that order. The members injector is then applied to the new instance, which is
 * returned. The static create method constructs the factory from the same four arguments, and no
 * use case is reused between calls.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final MembersInjector<UpdateUserUseCase> updateUserUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateUserUseCase_Factory(
      MembersInjector<UpdateUserUseCase> updateUserUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The assert statements only take effect when the JVM runs with assertions enabled; otherwise
    // null arguments are stored silently.
    assert updateUserUseCaseMembersInjector != null;
    this.updateUserUseCaseMembersInjector = updateUserUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The use case is built first and only then handed to injectMembers, which returns that same
    // instance.
    return MembersInjectors.injectMembers(
        updateUserUseCaseMembersInjector,
        new UpdateUserUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UpdateUserUseCase> create(
      MembersInjector<UpdateUserUseCase> updateUserUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateUserUseCase_Factory(
        updateUserUseCaseMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
