/*
 * Builds ResetPasswordUseCase instances for Dagger. The constructor stores a members injector and
 * three providers. Each get() takes the repository, thread executor and post-execution thread from
 * those providers, constructs a new use case, and runs the members injector on it before returning
 * it. The static create method wraps the constructor so a component can obtain the Factory.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.repository.ResetPasswordRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  /**
   * Runs after construction on every instance that get() builds.
   */
  private final MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector;

  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<com.ralnotra.security365.domain.executor.ThreadExecutor>
      threadExecutorProvider;

  private final Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
      postExecutionThreadProvider;

  public ResetPasswordUseCase_Factory(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    // These null checks happen only when assertions are enabled. Otherwise a missing provider
    // shows up as a NullPointerException on the first get().
    assert resetPasswordUseCaseMembersInjector != null;
    this.resetPasswordUseCaseMembersInjector = resetPasswordUseCaseMembersInjector;
    assert resetPasswordRepositoryProvider != null;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The argument order, repository first, then executor, then post-execution thread, matches the
    // use case constructor. Every call yields a distinct use case object.
    return MembersInjectors.injectMembers(
        resetPasswordUseCaseMembersInjector,
        new ResetPasswordUseCase(
            resetPasswordRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory over the given injector and providers, in constructor order.
   */
  public static Factory<ResetPasswordUseCase> create(
      MembersInjector<ResetPasswordUseCase> resetPasswordUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    return new ResetPasswordUseCase_Factory(
        resetPasswordUseCaseMembersInjector,
        resetPasswordRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
