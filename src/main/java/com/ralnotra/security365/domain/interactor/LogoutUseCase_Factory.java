/*
 * Supplies LogoutUseCase instances to Dagger. It holds a members injector plus providers for the
 * thread executor, post-execution thread and logout repository. Each get() builds a new use case
 * from fresh provider values, then applies member injection. The static create() only forwards to
 * the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.LogoutRepositry;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogoutRepositry> mLogoutRepositryProvider;

  public LogoutUseCase_Factory(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogoutRepositry> mLogoutRepositryProvider) {
    // Checked only when assertions are enabled at runtime; with them off, a null is kept and
    // surfaces as a failure on the first get().
    assert logoutUseCaseMembersInjector != null;
    this.logoutUseCaseMembersInjector = logoutUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mLogoutRepositryProvider != null;
    this.mLogoutRepositryProvider = mLogoutRepositryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // LogoutUseCase takes its executors first and the repository last, unlike GetUserUseCase, so
    // the provider order here must track that constructor exactly.
    return MembersInjectors.injectMembers(
        logoutUseCaseMembersInjector,
        new LogoutUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mLogoutRepositryProvider.get()));
  }

  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogoutRepositry> mLogoutRepositryProvider) {
    // Equivalent to calling the constructor directly; the returned factory does no caching, since
    // get() still constructs a new use case each time.
    return new LogoutUseCase_Factory(
        logoutUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mLogoutRepositryProvider);
  }
}
