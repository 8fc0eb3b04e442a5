/*
 * Looks up a single person's data reactively. UseCase receives the two executors through the
 * injected constructor. buildUseCaseObservable passes the token, locale and id from Params
 * straight to the people repository's people method.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMyPeopleUseCase extends UseCase<PeopleResponse, GetMyPeopleUseCase.Params>{

    private final PeopleRepository mPeopleRepository;

    @Inject
    GetMyPeopleUseCase(PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mPeopleRepository = peopleRepository;
    }

    @Override
    Observable<PeopleResponse> buildUseCaseObservable(Params params) {
        // No check is made on id here, so zero or negative values reach the repository unchanged.
        return mPeopleRepository.people(params.authToken, params.locale, params.id);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;
        /**
         * Identifier forwarded as the third argument of PeopleRepository.people.
         */
        private final int id;

        public Params(String authToken, String locale, int id){
            this.authToken = authToken;
            this.locale = locale;
            this.id = id;
        }

        /**
         * Same as calling the three-argument constructor directly.
         */
        public static Params forPeople(String authToken, String locale, int id){
            return new Params(authToken, locale,id);
        }
    }
}
