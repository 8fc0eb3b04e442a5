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
 * creating a(n) {@link com.ralnotra.security365.domain.People}.
 */
public class CreatePeopleUseCase extends UseCase<PeopleResponse, CreatePeopleUseCase.Params> {

	private final PeopleRepository mPeopleRepository;

	@Inject
	CreatePeopleUseCase(PeopleRepository peopleRepository, ThreadExecutor threadExecutor,
						PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.mPeopleRepository = peopleRepository;
	}

	@Override
	Observable<PeopleResponse> buildUseCaseObservable(Params params) {
		// Null params throw NullPointerException; a null People object is passed on unchecked.
		Preconditions.checkNotNull(params);
		// Passes the caller's People object itself, unlike the house and operator use cases, which
		// build a new entity.
		return this.mPeopleRepository.insert(params.authToken, params.locale, params.people);
	}

	//*****************************************************************
	// Parameters for UseCase call
	//*****************************************************************

	public static final class Params {

		private final String authToken;

		private final String locale;

		private final People people;

		/**
		 * Public alongside forPeople; both store the arguments unchanged.
		 */
		public Params(String authToken, String locale, People people) {
			this.authToken = authToken;
			this.locale = locale;
			this.people = people;
		}

		/**
		 * Params for CreatePeopleUseCase call.
		 * @param str_auth_token - Authorization token for the call. *Mandatory*
		 * @param str_locale - locale string identifier.
		 * @param entityModel - People details to create.
		 * @return  - Meta data ref
		 */
		public static Params forPeople(String str_auth_token, String str_locale, People entityModel) {
			return new Params(str_auth_token, str_locale, entityModel);
		}
		}
}
