/*
 * Produces NewPasswordUseCase objects for Dagger. Four references are kept from construction. Each
 * get() pulls a reset-password repository, thread executor and post-execution thread from their
 * providers, constructs the use case and then runs member injection on it. No instance is cached,
 * so every get() yields a new object; create() wraps the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPasswordUseCase_Factory implements Factory<NewPasswordUseCase> {
  private final MembersInjector<NewPasswordUseCase> newPasswordUseCaseMembersInjector;

  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NewPasswordUseCase_Factory(
      MembersInjector<NewPasswordUseCase> newPasswordUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Active only with JVM assertions on; otherwise a null provider is accepted and fails on the
    // first get().
    assert newPasswordUseCaseMembersInjector != null;
    this.newPasswordUseCaseMembersInjector = newPasswordUseCaseMembersInjector;
    assert resetPasswordRepositoryProvider != null;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NewPasswordUseCase get() {
    // The repository comes first here because NewPasswordUseCase's constructor takes it before the
    // executors. injectMembers hands back the instance after injecting it.
    return MembersInjectors.injectMembers(
        newPasswordUseCaseMembersInjector,
        new NewPasswordUseCase(
            resetPasswordRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed as Factory, hiding the concrete class.
   */
  public static Factory<NewPasswordUseCase> create(
      MembersInjector<NewPasswordUseCase> newPasswordUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NewPasswordUseCase_Factory(
        newPasswordUseCaseMembersInjector,
        resetPasswordRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
