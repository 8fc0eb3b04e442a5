/*
 * Turns a locale, phone number, verification code and answer into a ResetPassword request. It
 * hands that request to the repository's passwordResetToken call, and the returned Observable
 * becomes this use case's stream. The thread executor and post-execution thread go to the UseCase
 * superclass; this class only builds the request.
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

public class ResetPasswordTokenUseCase extends UseCase<ResetPasswordResponse, ResetPasswordTokenUseCase.Params> {

    private final ResetPasswordRepository mResetPasswordRepository;

    @Inject
    ResetPasswordTokenUseCase(ResetPasswordRepository resetPasswordRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mResetPasswordRepository = resetPasswordRepository;
    }

    @Override
    Observable<ResetPasswordResponse> buildUseCaseObservable(Params params) {
        // A null params fails here, before any request is built. Null fields inside params are not
        // checked and are copied into the request unchanged.
        Preconditions.checkNotNull(params);
        // Each call builds a fresh request object, so no state carries over between executions.
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setPhoneNumber(params.phoneNumber);
        resetPassword.setVerificationCode(params.verificationCode);
        resetPassword.setAnswer(params.answer);

        // The locale travels as its own argument rather than inside the ResetPassword body.
        return mResetPasswordRepository.passwordResetToken(params.locale, resetPassword);
    }

    /**
     * Immutable holder for one request's inputs. The fields are private but read directly by the
     * enclosing class.
     */
    public static final class Params {

        private final String locale;
        private final String phoneNumber;
        private final String verificationCode;
        private final String answer;

        public Params(String locale, String phoneNumber, String verificationCode, String answer) {
            this.locale = locale;
            this.phoneNumber = phoneNumber;
            this.verificationCode = verificationCode;
            this.answer = answer;
        }

        /**
         * Same as the constructor with the same argument order; it gives callers a named way to
         * build params.
         */
        public static Params forPassword(String locale, String phoneNumber, String verificationCode, String answer) {
            return new Params(locale, phoneNumber, verificationCode, answer);
        }
    }
}
