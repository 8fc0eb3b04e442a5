/*
 * Wraps deletion of a People record as a use case emitting a BaseResponse. Params hold the auth
 * token, locale and people value. buildUseCaseObservable sends them to the people repository's
 * delete and returns that Observable unchanged.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeletePeopleUseCase extends UseCase<BaseResponse, DeletePeopleUseCase.Params> {

    private final PeopleRepository mPeopleRepository;

    @Inject
    DeletePeopleUseCase(PeopleRepository peopleRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mPeopleRepository = peopleRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // Throws on null params before any of its fields are touched.
        Preconditions.checkNotNull(params);
        // delete receives token, locale, people in that order; the returned stream is passed on
        // untouched.
        return mPeopleRepository.delete(params.authToken, params.locale, params.people);
    }


    /**
     * Immutable holder; forPeople simply calls the constructor.
     */
    public static final class Params {
        private final String authToken;
        private final String locale;
        private final People people;

        public Params(String authToken, String locale, People people) {
            this.authToken = authToken;
            this.locale = locale;
            this.people = people;
        }

        public static Params forPeople(String authToken, String locale, People people) {
            return new Params(authToken, locale, people);
        }
    }
}
