/*
 * Loads a page of people, either for one house or across all houses. The constructor gives the
 * executors to UseCase. buildUseCaseObservable then picks one of two PeopleRepository methods
 * based on the house id in Params, passing the page number to either.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.PeopleListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPeopleList extends UseCase<PeopleListResponse, GetPeopleList.Params>{

    private final PeopleRepository mPeopleRepository;

    @Inject
    GetPeopleList(PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mPeopleRepository = peopleRepository;
    }

    @Override
    Observable<PeopleListResponse> buildUseCaseObservable(Params params) {
        // Arrow's checkNotNull throws NullPointerException at once when params is null, before any
        // of its fields is read.
        Preconditions.checkNotNull(params);
        // A positive houseId selects peoples: houseId 3 with page 2 calls peoples(token, locale,
        // 3, 2). A houseId of 0 or below selects allPeoples(token, locale, 2), and the id is not
        // passed on.
        return (params.houseId > 0) ?
                mPeopleRepository.peoples(params.authToken, params.locale, params.houseId, params.page) :
                mPeopleRepository.allPeoples(params.authToken, params.locale, params.page);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;
        /**
         * Values of 0 or less act as no house and widen the query to all people.
         */
        private final int houseId;
        private final int page;

        public Params(String authToken, String locale, int houseId, int page){
            this.authToken = authToken;
            this.locale = locale;
            this.houseId = houseId;
            this.page = page;
        }

        public static Params forPeoples(String authToken, String locale, int houseId, int page) {
            return new Params(authToken,locale,houseId, page);
        }
    }
}
