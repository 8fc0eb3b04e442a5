/*
 * Fetches the house list as a reactive stream. The injected constructor hands the thread executor
 * and post-execution thread to UseCase. buildUseCaseObservable then forwards the token and locale
 * held in Params to the house repository.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.HouseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHouseList extends UseCase<HouseListResponse, GetHouseList.Params>{

    private final HouseRepository mHouseRepository;

    @Inject
    GetHouseList(HouseRepository houseRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mHouseRepository = houseRepository;
    }

    @Override
    Observable<HouseListResponse> buildUseCaseObservable(Params params) {
        // The repository's observable is returned as-is, with no mapping or filtering here.
        return mHouseRepository.houses(params.authToken, params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale){
            this.authToken = authToken;
            this.locale = locale;
        }

        /**
         * Equivalent to the constructor, but gives call sites a named way to build house-list
         * parameters.
         */
        public static Params forHouses(String authToken, String locale){
            return new Params(authToken, locale);
        }
    }
}
