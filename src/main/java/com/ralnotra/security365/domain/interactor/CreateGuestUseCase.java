package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * creating a(n) {@link com.ralnotra.security365.domain.Guest}.
 */
public class CreateGuestUseCase extends UseCase<GuestResponse, CreateGuestUseCase.Params> {

	private final GuestRepository mGuestRepository;
	private final OperatorGuestRepository mOperatorGuestRepository;

	/**
	 * Constructor order is guest repository, executor, post-execution thread, operator repository;
	 * the injection factory passes arguments in this order.
	 */
	@Inject
	CreateGuestUseCase(GuestRepository guestRepository, ThreadExecutor threadExecutor,
					   PostExecutionThread postExecutionThread, OperatorGuestRepository operatorGuestRepository) {
		super(threadExecutor, postExecutionThread);
		this.mGuestRepository = guestRepository;
		this.mOperatorGuestRepository = operatorGuestRepository;
	}

	@Override
	Observable<GuestResponse> buildUseCaseObservable(Params params) {
		// Null params throw NullPointerException; a null token, locale or guest reaches the
		// repository unchanged.
		Preconditions.checkNotNull(params);
		// isOperator alone picks the repository; both receive the same token, locale and guest.
		return (params.isOperator)
				? this.mOperatorGuestRepository.insert(params.authToken, params.locale, params.guest)
				: this.mGuestRepository.insert(params.authToken, params.locale, params.guest);
	}

	//*****************************************************************
	// Parameters for UseCase call
	//*****************************************************************

	public static final class Params {

		private boolean isOperator;

		private final String authToken;

		private final  String locale;

		private final Guest guest;

		/**
		 * Public alongside forGuest, so Params can also be built directly; both store the
		 * arguments unchanged.
		 */
		public Params(boolean isOperator, String str_auth_token,
					  String str_locale, Guest guest_for_creation) {
			this.isOperator = isOperator;
			this.authToken = str_auth_token;
			this.locale = str_locale;
			this.guest = guest_for_creation;
		}

		/**
		 * @param bool_is_operator - whether the guest is created through the operator repository. *Mandatory*
		 * @param str_auth_token - Auth token for guest creation. *Mandatory*
		 * @param str_locale - locale string identifier.
		 * @param guest_for_creation - Guest details to create. *Mandatory*
		 * @return - Params Object
		 */
		public static Params forGuest(boolean bool_is_operator, String str_auth_token, String str_locale, Guest guest_for_creation) {
			return new Params(bool_is_operator, str_auth_token, str_locale, guest_for_creation);
		}
	}
}
