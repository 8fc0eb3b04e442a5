/*
 * Logs an operator in. Params holds the locale, the operator's phone number and password, and an
 * admin phone number. buildUseCaseObservable copies the three credentials into an OperatorLogin
 * and hands it, with the locale, to the operator-login repository, returning its
 * OperatorLoginResponse stream.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.OperatorLogin;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;
import com.ralnotra.security365.domain.response.OperatorLoginResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OperatorLoginUseCase extends UseCase<OperatorLoginResponse, OperatorLoginUseCase.Params> {

    private final OperatorLoginRepository mOperatorLoginRepository;

    @Inject
    OperatorLoginUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         OperatorLoginRepository operatorLoginRepository) {
        super(threadExecutor,postExecutionThread);
        this.mOperatorLoginRepository=operatorLoginRepository;
    }

    @Override
    Observable<OperatorLoginResponse> buildUseCaseObservable(Params params) {
        // A null Params throws here, and no repository call is made.
        Preconditions.checkNotNull(params);
        OperatorLogin operatorLogin =new OperatorLogin();
        operatorLogin.setPhoneNumber(params.phoneNumber);
        operatorLogin.setPassword(params.password);
        operatorLogin.setAdminPhoneNumber(params.adminPhoneNumber);
        // The locale goes as a separate argument, not inside OperatorLogin.
        return this.mOperatorLoginRepository.operatorLogin(params.locale, operatorLogin);
    }

    public static final class Params {
        private final String locale;
        private final String phoneNumber;
        private final String password;
        private final String adminPhoneNumber;

        /**
         * Parameter order is locale, phone, admin phone, password, which differs from the field
         * order. For example, forOperatorLogin("en", "p1", "a1", "pw") stores phoneNumber "p1",
         * adminPhoneNumber "a1" and password "pw". Mixing up the two phone strings still compiles.
         */
        public Params(String locale,String phoneNumber, String adminPhoneNumber,String password) {
            this.locale=locale;
            this.phoneNumber =phoneNumber;
            this.adminPhoneNumber=adminPhoneNumber;
            this.password=password;
        }
        /**
         * Delegates straight to the public constructor with the same argument order.
         */
        public static OperatorLoginUseCase.Params forOperatorLogin(String locale,String phoneNumber,
                                           String adminPhoneNumber,
                                           String password) {
            return new OperatorLoginUseCase.Params(locale,
                    phoneNumber,
                    adminPhoneNumber,
                    password);
        }
    }
}
