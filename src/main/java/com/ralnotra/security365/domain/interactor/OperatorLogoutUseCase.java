/*
 * Sends an operator logout. Params holds an auth token and locale, and buildUseCaseObservable
 * passes both to the operator-logout repository and returns its BaseResponse stream. The executors
 * go to the UseCase superclass.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OperatorLogoutUseCase extends UseCase<BaseResponse, OperatorLogoutUseCase.Params> {

    private final OperatorLogoutRepository mLogoutRepositry;
    @Inject
    OperatorLogoutUseCase(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  OperatorLogoutRepository logoutRepositry) {
        super(threadExecutor, postExecutionThread);
        mLogoutRepositry = logoutRepositry;
    }


    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // A null Params throws before the repository is reached.
        Preconditions.checkNotNull(params);
        // The token is passed before the locale, the same order as LogoutUseCase but the reverse
        // of the locale-first calls elsewhere here.
        return mLogoutRepositry.logout(params.authToken,params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;


        public Params(String authToken, String locale) {
            this.authToken=authToken;
            this.locale=locale;
        }
        /**
         * Equivalent to calling the public constructor with the same two arguments.
         */
        public static OperatorLogoutUseCase.Params forLogout(String authToken, String locale) {
            return new OperatorLogoutUseCase.Params(authToken,locale);
        }
    }
}
