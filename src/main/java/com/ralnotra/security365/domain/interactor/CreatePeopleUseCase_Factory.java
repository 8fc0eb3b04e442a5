/*
 * Dagger Factory that builds CreatePeopleUseCase. Each get() takes one value from the people
 * repository, thread executor and post-execution thread providers, passes them to the constructor
 * in that order, and runs the members injector on the result before returning it. The providers
 * are stored without resolving them, so any sharing of repository or executors between use case
 * instances comes from the providers' own scoping. create is a static shorthand for the
 * constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePeopleUseCase_Factory implements Factory<CreatePeopleUseCase> {
  private final MembersInjector<CreatePeopleUseCase> createPeopleUseCaseMembersInjector;

  private final Provider<PeopleRepository> peopleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePeopleUseCase_Factory(
      MembersInjector<CreatePeopleUseCase> createPeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With JVM assertions disabled these lines check nothing, and a null provider only fails at
    // the first get().
    assert createPeopleUseCaseMembersInjector != null;
    this.createPeopleUseCaseMembersInjector = createPeopleUseCaseMembersInjector;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePeopleUseCase get() {
    // Member injection is applied after constructor injection because it works on an already built
    // instance; every call yields a separate use case.
    return MembersInjectors.injectMembers(
        createPeopleUseCaseMembersInjector,
        new CreatePeopleUseCase(
            peopleRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Takes exactly the constructor's arguments, in the same order, and returns the factory as the
   * Factory interface.
   */
  public static Factory<CreatePeopleUseCase> create(
      MembersInjector<CreatePeopleUseCase> createPeopleUseCaseMembersInjector,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePeopleUseCase_Factory(
        createPeopleUseCaseMembersInjector,
        peopleRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
