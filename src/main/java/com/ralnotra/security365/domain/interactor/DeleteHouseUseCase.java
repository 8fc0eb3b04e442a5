/*
 * Wraps deletion of a House as a use case emitting a BaseResponse. Params carry the auth token,
 * locale and house. buildUseCaseObservable forwards them to the house repository's delete and
 * returns the resulting Observable unchanged.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteHouseUseCase extends UseCase<BaseResponse, DeleteHouseUseCase.Params> {

    private final HouseRepository mHouseRepository;

    @Inject
    DeleteHouseUseCase(HouseRepository houseRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mHouseRepository = houseRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // Fails fast on null params before any of its fields are dereferenced.
        Preconditions.checkNotNull(params);
        // The order passed to delete is token, locale, house, matching the Params fields; the
        // Observable comes back untouched.
        return mHouseRepository.delete(params.authToken, params.locale, params.house);
    }


    /**
     * Immutable input; forHouse is only a named wrapper around the constructor.
     */
    public static final class Params {
        private final String authToken;
        private final String locale;
        private final House house;

        public Params(String authToken, String locale, House house) {
            this.authToken = authToken;
            this.locale = locale;
            this.house = house;
        }

        public static Params forHouse(String authToken, String locale, House house) {
            return new Params(authToken, locale, house);
        }
    }
}
