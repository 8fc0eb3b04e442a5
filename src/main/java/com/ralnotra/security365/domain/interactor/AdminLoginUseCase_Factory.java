/*
 * Dagger Factory that builds AdminLoginUseCase. Each get() pulls one value from each of the three
 * providers, calls the use case constructor, then runs the members injector on the new instance
 * before returning it. The providers are stored without being resolved, so their scoping decides
 * whether executors and repository are shared between use case instances. create is a static
 * shorthand for the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdminLoginUseCase_Factory implements Factory<AdminLoginUseCase> {
  private final MembersInjector<AdminLoginUseCase> adminLoginUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdminLoginRepository> adminLoginRepositoryProvider;

  public AdminLoginUseCase_Factory(
      MembersInjector<AdminLoginUseCase> adminLoginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdminLoginRepository> adminLoginRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // is stored silently and fails with a NullPointerException on the first get().
    assert adminLoginUseCaseMembersInjector != null;
    this.adminLoginUseCaseMembersInjector = adminLoginUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert adminLoginRepositoryProvider != null;
    this.adminLoginRepositoryProvider = adminLoginRepositoryProvider;
  }

  @Override
  public AdminLoginUseCase get() {
    // Constructor injection happens first, then member injection on the finished object, since the
    // members injector needs an existing instance to act on. A new use case is returned on every
    // call.
    return MembersInjectors.injectMembers(
        adminLoginUseCaseMembersInjector,
        new AdminLoginUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            adminLoginRepositoryProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor, in the same order, and returns the factory
   * typed as the Factory interface.
   */
  public static Factory<AdminLoginUseCase> create(
      MembersInjector<AdminLoginUseCase> adminLoginUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdminLoginRepository> adminLoginRepositoryProvider) {
    return new AdminLoginUseCase_Factory(
        adminLoginUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        adminLoginRepositoryProvider);
  }
}
