/*
 * Verifies a user from a verification code and a phone number. Params.forVerifyUser packs the
 * locale, code and phone number. buildUseCaseObservable rejects a null params and then calls the
 * verify-user repository with those three values. It returns the repository's BaseResponse
 * observable unchanged. The executors are used only to call the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * verifying a user with a verification code and phone number.
 */
public class GetRegistrationResponse extends UseCase<BaseResponse, GetRegistrationResponse.Params> {

    private final VerifyUserRepository mVerifyUserRepository;

    @Inject
    GetRegistrationResponse(VerifyUserRepository verifyUserRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mVerifyUserRepository = verifyUserRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // Fails fast on a null params before the repository is reached. The three strings inside
        // it are not checked, so any of them may still be null.
        Preconditions.checkNotNull(params);
        // The locale goes first here, while the other use cases in this package pass the auth
        // token first. All three arguments are Strings, so a swapped order would still compile.
        return this.mVerifyUserRepository.verifyUser(params.locale,
                params.verificationCode,
                params.phoneNumber);
    }

    public static final class Params {

        private final String locale;
        private final String verificationCode;
        private final String phoneNumber;


        /**
         * This constructor is private, so code outside this class can create a Params only through
         * forVerifyUser.
         */
        private Params(String locale, String verificationCode, String phoneNumber) {
            this.locale = locale;
            this.verificationCode = verificationCode;
            this.phoneNumber = phoneNumber;
        }

        public static Params forVerifyUser(String locale, String verificationCode, String phoneNumber) {
            return new Params(locale, verificationCode, phoneNumber);
        }
    }


}
