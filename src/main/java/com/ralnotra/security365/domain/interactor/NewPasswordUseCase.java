/*
 * Turns a password-reset submission into a repository call. Params carries the locale, phone
 * number, reset token, new password and its confirmation. buildUseCaseObservable copies the last
 * four into a NewPassword object, and the repository's newPassword receives the locale alongside
 * it. The repository and both executors arrive through the injected constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.NewPassword;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NewPasswordUseCase extends UseCase<BaseResponse, NewPasswordUseCase.Params> {

    private final ResetPasswordRepository mResetPasswordRepository;

    @Inject
    NewPasswordUseCase(ResetPasswordRepository resetPasswordRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor,postExecutionThread);
        this.mResetPasswordRepository=resetPasswordRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(NewPasswordUseCase.Params params) {
        // A null Params throws here, so no NewPassword is built and the repository is never
        // called.
        Preconditions.checkNotNull(params);
        NewPassword newPassword=new NewPassword();
        newPassword.setPhoneNumber(params.phoneNumber);
        newPassword.setPasswordResetToken(params.passwordResetToken);
        // Password and confirmation are copied as given; no comparison between them happens in
        // this class.
        newPassword.setPassword(params.password);
        newPassword.setPasswordConfirmation(params.passwordConfirmation);
        // The locale travels beside the request object rather than inside it.
        return this.mResetPasswordRepository.newPassword(params.locale,newPassword);
    }

    public static final class Params {
        private final String locale;
        private final String phoneNumber;
        private final String passwordResetToken;
        private final String password;
        private final String passwordConfirmation;

        public Params(String locale,String phoneNumber, String passwordResetToken,
                      String password,String passwordConfirmation) {
            this.locale=locale;
            this.phoneNumber =phoneNumber;
            this.passwordResetToken=passwordResetToken;
            this.password=password;
            this.passwordConfirmation=passwordConfirmation;
        }
        /**
         * Same as the public constructor. Argument order is locale, phone, reset token, password,
         * confirmation, so swapping the two password strings still compiles.
         */
        public static NewPasswordUseCase.Params forPassword(String locale,String phoneNumber,
                                           String passwordResetToken,
                                           String password,
                                           String passwordConfirmation) {
            return new NewPasswordUseCase.Params(locale,
                    phoneNumber,
                    passwordResetToken,
                    password,
                    passwordConfirmation);
        }
    }
}
