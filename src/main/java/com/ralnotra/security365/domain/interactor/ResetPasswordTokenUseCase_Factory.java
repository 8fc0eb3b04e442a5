/*
 * Builds ResetPasswordTokenUseCase instances for Dagger. The constructor keeps a members injector
 * and providers for the reset-password repository, thread executor and post-execution thread. On
 * each get(), it reads one value from every provider, constructs the use case with them, and
 * passes the result through the members injector before returning it. The static create method
 * simply wraps the constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.repository.ResetPasswordRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordTokenUseCase_Factory implements Factory<ResetPasswordTokenUseCase> {
  /**
   * Applied to each freshly built use case, after its constructor has run.
   */
  private final MembersInjector<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseMembersInjector;

  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  private final Provider<com.ralnotra.security365.domain.executor.ThreadExecutor>
      threadExecutorProvider;

  private final Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
      postExecutionThreadProvider;

  public ResetPasswordTokenUseCase_Factory(
      MembersInjector<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    // Checked only with assertions enabled; otherwise a null slips through and breaks in get().
    assert resetPasswordTokenUseCaseMembersInjector != null;
    this.resetPasswordTokenUseCaseMembersInjector = resetPasswordTokenUseCaseMembersInjector;
    assert resetPasswordRepositoryProvider != null;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ResetPasswordTokenUseCase get() {
    // The repository comes first here, which matches the use case constructor. A new instance is
    // created on every call, while the scopes of the providers decide whether the dependencies are
    // shared.
    return MembersInjectors.injectMembers(
        resetPasswordTokenUseCaseMembersInjector,
        new ResetPasswordTokenUseCase(
            resetPasswordRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory; the parameter order is the same as the constructor's.
   */
  public static Factory<ResetPasswordTokenUseCase> create(
      MembersInjector<ResetPasswordTokenUseCase> resetPasswordTokenUseCaseMembersInjector,
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider,
      Provider<com.ralnotra.security365.domain.executor.ThreadExecutor> threadExecutorProvider,
      Provider<com.ralnotra.security365.domain.executor.PostExecutionThread>
          postExecutionThreadProvider) {
    return new ResetPasswordTokenUseCase_Factory(
        resetPasswordTokenUseCaseMembersInjector,
        resetPasswordRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
