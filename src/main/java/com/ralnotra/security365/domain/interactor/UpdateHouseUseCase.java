/*
 * Updates a house by building a new House that carries the id of an existing house together with
 * new values from Params. That House goes, with the auth token and locale, to the house
 * repository's update call, whose Observable becomes the use case's stream. The execution threads
 * are handed to the UseCase superclass.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.HouseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateHouseUseCase extends UseCase<HouseResponse, UpdateHouseUseCase.Params> {

    private final HouseRepository mHouseRepository;

    @Inject
    UpdateHouseUseCase(HouseRepository houseRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mHouseRepository = houseRepository;
    }

    @Override
    Observable<HouseResponse> buildUseCaseObservable(Params params) {
        // Only params is checked; a null params.house throws a NullPointerException on the id copy
        // below.
        Preconditions.checkNotNull(params);
        // A fresh House is built instead of editing params.house, so the caller's object is left
        // as it was. Only its id is reused: if params.house has name "A" and params.name is "B",
        // the request carries "B".
        House house = new House();
        house.setId(params.house.getId());
        house.setName(params.name);
        house.setLocation(params.location);
        // Latitude and longitude are primitive doubles, so they can never be null. A value of 0.0
        // is sent as is.
        house.setLatitude(params.latitude);
        house.setLongitude(params.longitude);

        return mHouseRepository.update(params.authToken, params.locale, house);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;
        private final House house;
        private final String name;
        private final String location;
        private final double latitude;
        private final double longitude;

        public Params(String authToken, String locale, House house, String name, String location, double latitude, double longitude) {
            this.authToken = authToken;
            this.locale = locale;
            this.house = house;
            this.name = name;
            this.location = location;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Same as the constructor with the same argument order.
         */
        public static Params forHouse(String authToken, String locale, House house, String name, String location, double latitude, double longitude) {
            return new Params(authToken, locale, house, name, location, latitude, longitude);
        }
    }
}
