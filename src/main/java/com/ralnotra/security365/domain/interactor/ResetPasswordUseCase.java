/*
 * Builds a ResetPassword request that carries only a phone number. It sends that request with the
 * locale to the repository's passwordReset call and exposes the resulting Observable as this use
 * case's stream. Threading is left to the UseCase superclass, which receives the executor and
 * post-execution thread.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordUseCase extends UseCase<ResetPasswordResponse, ResetPasswordUseCase.Params> {

    private final ResetPasswordRepository mResetPasswordRepository;

    @Inject
    ResetPasswordUseCase(ResetPasswordRepository resetPasswordRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mResetPasswordRepository = resetPasswordRepository;
    }

    @Override
    Observable<ResetPasswordResponse> buildUseCaseObservable(Params params) {
        // A null params fails here; a null phone number or locale inside it is passed on
        // unchecked.
        Preconditions.checkNotNull(params);
        ResetPassword resetPassword = new ResetPassword();
        // Only the phone number is set, so the verification code and answer stay whatever a fresh
        // ResetPassword holds. The token use case is the one that fills those in.
        resetPassword.setPhoneNumber(params.phoneNumber);

        return mResetPasswordRepository.passwordReset(params.locale, resetPassword);
    }

    public static final class Params {

        private final String locale;
        private final String phoneNumber;

        public Params(String locale, String phoneNumber) {
            this.locale = locale;
            this.phoneNumber = phoneNumber;
        }

        /**
         * Same as the constructor with the same argument order.
         */
        public static Params forPassword(String locale, String phoneNumber) {
            return new Params(locale, phoneNumber);
        }
    }
}
