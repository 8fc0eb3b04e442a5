package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.OperatorResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * creating a(n) {@link Operator}.
 */
public class CreateOperatorUseCase extends UseCase<OperatorResponse, CreateOperatorUseCase.Params> {

	private final OperatorRepository mOperatorRepository;

	@Inject
	CreateOperatorUseCase(OperatorRepository operatorRepository, ThreadExecutor threadExecutor,
						  PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.mOperatorRepository = operatorRepository;
	}

	@Override
	Observable<OperatorResponse> buildUseCaseObservable(Params params) {
		// Null params throw NullPointerException before the Operator is built; field values are
		// not validated here.
		Preconditions.checkNotNull(params);

		// Copies all five fields into a fresh Operator; password and confirmation are not compared
		// here and both go to the repository as given.
		Operator operator = new Operator();
		operator.setName(params.name);
		operator.setPhoneNumber(params.phoneNumber);
		operator.setPassword(params.password);
		operator.setPasswordConfirmation(params.passwordConfirmation);
		operator.setHouseId(params.houseId);

		return this.mOperatorRepository.insert(params.authToken, params.locale, operator);
	}

	//*****************************************************************
	// Parameters for UseCase call
	//*****************************************************************

	public static final class Params {

		private final String authToken;

		private final String locale;

		private final String name;

		private final String phoneNumber;

		private final String password;

		private final String passwordConfirmation;

		/**
		 * int, so houseId can't be null; zero or negative values pass through unchecked.
		 */
		private final int houseId;

		/**
		 * Public alongside forOperator; both take the arguments in the same order and store them
		 * unchanged.
		 */
		public Params(String authToken, String locale, String name, String phoneNumber,
					  String password, String passwordConfirmation, int houseId) {
			this.authToken = authToken;
			this.locale = locale;
			this.name = name;
			this.phoneNumber = phoneNumber;
			this.password = password;
			this.passwordConfirmation = passwordConfirmation;
			this.houseId = houseId;
		}

		/**
		 * Params for CreateOperatorUseCase call.
		 * @param str_auth_token - Admin operator Auth token for operator creation.
		 * @param str_locale - locale string identifier.
		 * @param str_name - Operator name.
		 * @param str_phone_number - Operator/Admin user phone number to create. *Mandatory*
		 * @param str_password - Operator password. *Mandatory*
		 * @param str_password_confirmation - Operator password confirmation text reference. *Mandatory*
		 * @param intHouseId - House Id for area which this operator is assigned to. *Mandatory*
		 * @return - Meta Data for call Object ref
		 */
		public static Params forOperator(String str_auth_token, String str_locale, String str_name, String str_phone_number,
										 String str_password, String str_password_confirmation, int intHouseId) {
			return new Params(str_auth_token, str_locale, str_name, str_phone_number, str_password,
					str_password_confirmation, intHouseId);
		}
	}
}
