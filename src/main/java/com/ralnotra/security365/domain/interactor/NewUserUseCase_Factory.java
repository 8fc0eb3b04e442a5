/*
 * Creates NewUserUseCase instances for Dagger. On every get(), the user-repository,
 * thread-executor and post-execution-thread providers stored at construction are each asked for a
 * value. The use case is constructed with them, and member injection is then applied. create()
 * simply calls the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewUserUseCase_Factory implements Factory<NewUserUseCase> {
  private final MembersInjector<NewUserUseCase> newUserUseCaseMembersInjector;

  /**
   * Feeds the UserRepository parameter; its name differs from the one in GetUserUseCase_Factory
   * although the type is the same.
   */
  private final Provider<UserRepository> adminUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NewUserUseCase_Factory(
      MembersInjector<NewUserUseCase> newUserUseCaseMembersInjector,
      Provider<UserRepository> adminUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Evaluated only with assertions enabled; with them off, nulls pass through and break get()
    // later.
    assert newUserUseCaseMembersInjector != null;
    this.newUserUseCaseMembersInjector = newUserUseCaseMembersInjector;
    assert adminUserRepositoryProvider != null;
    this.adminUserRepositoryProvider = adminUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NewUserUseCase get() {
    // The order repository, thread executor, post-execution thread follows NewUserUseCase's
    // constructor. Each get() returns a distinct object, since nothing is cached.
    return MembersInjectors.injectMembers(
        newUserUseCaseMembersInjector,
        new NewUserUseCase(
            adminUserRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<NewUserUseCase> create(
      MembersInjector<NewUserUseCase> newUserUseCaseMembersInjector,
      Provider<UserRepository> adminUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Returns the new factory behind the Factory interface type.
    return new NewUserUseCase_Factory(
        newUserUseCaseMembersInjector,
        adminUserRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
