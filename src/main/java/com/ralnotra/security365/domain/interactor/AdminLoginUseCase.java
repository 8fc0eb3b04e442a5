/*
 * Turns a locale, phone number and password into an AdminLogin model and hands it to
 * AdminLoginRepository, returning that repository's Observable of LoginResponse. Params can only
 * be made through forAdminLogin because its constructor is private. The thread executor and
 * post-execution thread go straight to the UseCase superclass and are not used here.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.AdminLogin;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;
import com.ralnotra.security365.domain.response.LoginResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdminLoginUseCase extends UseCase<LoginResponse, AdminLoginUseCase.Params>{

	private final AdminLoginRepository mAdminLoginRepository;

	@Inject
	AdminLoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdminLoginRepository adminLoginRepository) {
		super(threadExecutor, postExecutionThread);
		mAdminLoginRepository = adminLoginRepository;
	}

	@Override
	Observable<LoginResponse> buildUseCaseObservable(Params params) {
		// A null Params fails fast here, before any AdminLogin is built or the repository is
		// touched.
		Preconditions.checkNotNull(params);

		AdminLogin adminLogin = new AdminLogin();
		adminLogin.setPhoneNumber(params.phoneNumber);
		adminLogin.setPassword(params.password);

		// The locale travels beside the model rather than inside it, and the repository's
		// Observable is returned unchanged.
		return this.mAdminLoginRepository.adminLogin(params.locale, adminLogin);
	}

	public static final class Params {
		private final String locale;
		private final String phoneNumber;
		private final String password;

		/**
		 * Nothing is validated here, so null or empty phone numbers and passwords reach the
		 * repository as given.
		 */
		private Params(String locale, String phoneNumber, String password) {
			this.locale = locale;
			this.phoneNumber = phoneNumber;
			this.password = password;
		}

		/**
		 * @param locale - locale string identifier.
		 * @param str_phone_number - Admin user phone number for login. *Mandatory*
		 * @param str_password - Admin password. *Mandatory*
		 * @return Immutable meta data ref
		 */
		public static Params forAdminLogin(String locale, String str_phone_number, String str_password){
			return new Params(locale, str_phone_number, str_password);
		}
	}
}
