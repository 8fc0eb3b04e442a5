package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.HouseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * creating a(n) {@link House}.
 */
public class CreateHouseUseCase extends UseCase<HouseResponse, CreateHouseUseCase.Params> {

	private final HouseRepository mHouseRepository;

	@Inject
	CreateHouseUseCase(HouseRepository houseRepository, ThreadExecutor threadExecutor,
					   PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.mHouseRepository = houseRepository;
	}

	@Override
	Observable<HouseResponse> buildUseCaseObservable(Params params) {
		// Null params throw NullPointerException; the name and other fields are not checked here.
		Preconditions.checkNotNull(params);

		// A fresh House is built on every call, so Params values are copied, not shared.
		House house = new House();
		house.setName(params.name);
		house.setLocation(params.location);
		house.setLatitude(params.latitude);
		house.setLongitude(params.longitude);

		return this.mHouseRepository.insert(params.authToken, params.locale, house);
	}

	//*****************************************************************
	// Parameters for UseCase call
	//*****************************************************************

	public static final class Params {

		private final String authToken;

		private final String locale;

		private final String name;

		private final String location;

		/**
		 * Primitive doubles can't be null; a caller without coordinates must still pass numbers
		 * such as 0.0, which go to the repository unchecked.
		 */
		private final double latitude;

		private final double longitude;

		/**
		 * Public alongside forHouse; both store the arguments unchanged.
		 */
		public Params(String authToken, String locale, String name,
					  String location, double latitude, double longitude) {
			this.authToken = authToken;
			this.locale = locale;
			this.name = name;
			this.location = location;
			this.latitude = latitude;
			this.longitude = longitude;
		}

		/**
		 * Params for CreateHouseUseCase call.
		 * @param str_auth_token - Admin operator Auth token for house creation.
		 * @param str_locale - locale string identifier.
		 * @param name - Name of the house. *Mandatory*
		 * @param location - Street address of the house location.
		 * @param latitude - Geo coordinates for home latitude.
		 * @param longitude - Geo coordinates for home longitude.
		 * @return - Params Object
		 */
		public static Params forHouse(String str_auth_token, String str_locale, String name, String location, double latitude, double longitude) {
			return new Params( str_auth_token, str_locale, name, location, latitude, longitude);
		}
	}
}
