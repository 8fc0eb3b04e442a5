/*
 * Builds GetUserUseCase instances for Dagger. The constructor stores one members injector and
 * three providers. Each get() call pulls a fresh value from every provider, constructs the use
 * case, then runs member injection on it before returning. create() is a static shortcut to the
 * same constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserUseCase_Factory(
      MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and fails later inside get().
    assert getUserUseCaseMembersInjector != null;
    this.getUserUseCaseMembersInjector = getUserUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Arguments follow the GetUserUseCase constructor order: repository, thread executor,
    // post-execution thread. Member injection runs after construction, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        getUserUseCaseMembersInjector,
        new GetUserUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<GetUserUseCase> create(
      MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserUseCase_Factory(
        getUserUseCaseMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
