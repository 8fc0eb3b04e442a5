/*
 * Updates a person record through the people repository. The caller wraps the auth token, locale,
 * the new person data and the existing person in Params. buildUseCaseObservable copies the
 * existing person's id onto the new data and hands it to the repository's update call, returning
 * that Observable directly. Scheduling is left to the UseCase base class through the executor and
 * post-execution thread given to its constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * update the logged in person information.
 */
public class UpdatePeopleUseCase extends UseCase<PeopleResponse, UpdatePeopleUseCase.Params> {

    private final PeopleRepository mPeopleRepository;

    @Inject
    UpdatePeopleUseCase(PeopleRepository peopleRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mPeopleRepository = peopleRepository;
    }

    @Override
    Observable<PeopleResponse> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        People people = params.people;
        // The People object from Params is changed in place, so the caller's instance keeps the
        // copied id; e.g. with peopleToUpdate holding id 42, the repository receives people with
        // id 42, whatever id it held before.
        people.setId(params.peopleToUpdate.getId());
        return mPeopleRepository.update(params.authToken,params.locale,people);
    }


    public static final class Params {

        private final String authToken;
        private final String locale;
        private final People people;
        private final People peopleToUpdate;

        public Params(String authToken, String locale, People people, People peopleToUpdate) {
            this.authToken = authToken;
            this.locale = locale;
            this.people = people;
            this.peopleToUpdate = peopleToUpdate;
        }

        public static Params forPeople(final String authToken, final String locale, People people, People peopleToUpdate) {
            return new Params(authToken, locale, people, peopleToUpdate);
        }
    }
}
