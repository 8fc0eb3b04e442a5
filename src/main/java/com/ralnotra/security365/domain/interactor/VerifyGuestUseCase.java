/*
 * Sends a guest's verification code to one of two repositories. buildUseCaseObservable packs the
 * guest id, phone number and code from Params into a Verification object. It then calls
 * verifyGuest on the operator guest repository when Params.isOperator is true, and on the plain
 * guest repository otherwise. Both calls take the auth token first and the locale second. The
 * UseCase base class receives the thread executor and post-execution thread for scheduling.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * verifying a guest, either as an operator or as a regular user.
 */
public class VerifyGuestUseCase extends UseCase<BaseResponse, VerifyGuestUseCase.Params> {

    private final GuestRepository mGuestRepository;
    private final OperatorGuestRepository mOperatorGuestRepository;

    @Inject
    VerifyGuestUseCase(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                       GuestRepository guestRepository,
                       OperatorGuestRepository operatorGuestRepository) {
        super(threadExecutor, postExecutionThread);
        this.mGuestRepository = guestRepository;
        this.mOperatorGuestRepository = operatorGuestRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        Verification verification = null;
        if (params != null){
            // A fresh Verification is built on every call, so separate executions never share one
            // through this method.
            verification = new Verification();
            verification.setPersonId(params.guestId);
            verification.setPhoneNumber(params.phoneNumber);
            verification.setVerificationCode(params.verificationCode);
        }
        // The flag only picks the repository; both branches receive the same Verification, token
        // and locale.
        return (params.isOperator) ?
                mOperatorGuestRepository.verifyGuest(params.authToken,params.locale,verification):
                mGuestRepository.verifyGuest(params.authToken,params.locale,verification);
    }


    public static final class Params {

        private final String locale;
        private final String authToken;
        private final String verificationCode;
        private final String phoneNumber;
        private final int guestId;
        private final boolean isOperator;

        public Params(String locale, String authToken,String verificationCode,String phoneNumber, int guestId, boolean isOperator) {
            this.locale = locale;
            this.authToken = authToken;
            this.verificationCode = verificationCode;
            this.phoneNumber = phoneNumber;
            this.guestId = guestId;
            this.isOperator = isOperator;
        }

        /**
         * This method takes isOperator as its third argument but the constructor expects it last,
         * so the call reorders them; e.g. forVerifyGuest("en", "t", true, "1234", "555", 7) stores
         * code "1234", phone "555", guestId 7 and isOperator true.
         */
        public static Params forVerifyGuest(final String locale, String authToken, boolean isOperator,
                                            String verificationCode, String phoneNumber, int guestId) {
            return new Params(locale, authToken, verificationCode, phoneNumber, guestId, isOperator);
        }
    }
}
