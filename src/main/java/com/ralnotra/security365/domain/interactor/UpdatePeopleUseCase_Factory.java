/*
 * Builds UpdatePeopleUseCase instances for Dagger. Each get() call asks the people repository,
 * thread executor and post-execution thread providers for a value and constructs a new use case
 * with them in that order. It then runs the members injector over the object before returning it.
 * The static create method constructs the factory from the same four arguments. No instance is
 * cached, so every get() produces a distinct use case.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePeopleUseCase_Factory implements Factory<UpdatePeopleUseCase> {
  private final MembersInjector<UpdatePeopleUseCase> updatePeopleUseCaseMembersInjector;

  private final Provider<PeopleRepository> peopleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePeopleUseCase_Factory(
      MembersInjector<UpdatePeopleUseCase> updatePeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assert checks run only when assertions are enabled in the JVM; without them a null
    // injector or provider is accepted and stored as is.
    assert updatePeopleUseCaseMembersInjector != null;
    this.updatePeopleUseCaseMembersInjector = updatePeopleUseCaseMembersInjector;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePeopleUseCase get() {
    // The provider order here must match the UpdatePeopleUseCase constructor: repository first,
    // then the executor, then the post-execution thread.
    return MembersInjectors.injectMembers(
        updatePeopleUseCaseMembersInjector,
        new UpdatePeopleUseCase(
            peopleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UpdatePeopleUseCase> create(
      MembersInjector<UpdatePeopleUseCase> updatePeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePeopleUseCase_Factory(
        updatePeopleUseCaseMembersInjector,
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
