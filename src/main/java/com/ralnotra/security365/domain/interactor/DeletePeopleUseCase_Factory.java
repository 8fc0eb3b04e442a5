/*
 * Dagger Factory creating DeletePeopleUseCase. It holds a members injector plus providers for the
 * people repository, thread executor and post-execution thread. Each get() obtains a value from
 * every provider, builds a new use case, runs member injection on that object and returns it, so
 * no instance is cached by the factory.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeletePeopleUseCase_Factory implements Factory<DeletePeopleUseCase> {
  private final MembersInjector<DeletePeopleUseCase> deletePeopleUseCaseMembersInjector;

  private final Provider<PeopleRepository> peopleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeletePeopleUseCase_Factory(
      MembersInjector<DeletePeopleUseCase> deletePeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks take effect only with assertions enabled; otherwise nulls are stored and break
    // on the first get().
    assert deletePeopleUseCaseMembersInjector != null;
    this.deletePeopleUseCaseMembersInjector = deletePeopleUseCaseMembersInjector;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeletePeopleUseCase get() {
    // Construction precedes injection, and each provider is asked for a value every time get()
    // runs.
    return MembersInjectors.injectMembers(
        deletePeopleUseCaseMembersInjector,
        new DeletePeopleUseCase(
            peopleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor with the same arguments.
   */
  public static Factory<DeletePeopleUseCase> create(
      MembersInjector<DeletePeopleUseCase> deletePeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeletePeopleUseCase_Factory(
        deletePeopleUseCaseMembersInjector,
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
