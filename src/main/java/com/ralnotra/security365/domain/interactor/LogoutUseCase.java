/*
 * Wraps a logout request as a use case. Callers build Params with an auth token and locale, and
 * buildUseCaseObservable hands both to the logout repository and returns its BaseResponse stream.
 * The thread executor and post-execution thread go to the UseCase superclass.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.LogoutRepositry;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogoutUseCase extends UseCase<BaseResponse, LogoutUseCase.Params> {

    private final LogoutRepositry mLogoutRepositry;
    @Inject
    LogoutUseCase(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  LogoutRepositry logoutRepositry) {
        super(threadExecutor, postExecutionThread);
        mLogoutRepositry = logoutRepositry;
    }


    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // A null Params is rejected here with an exception before the repository is touched.
        Preconditions.checkNotNull(params);
        // The repository takes the token before the locale, whereas the password, new-user and
        // operator-login calls pass the locale first.
        return mLogoutRepositry.logout(params.authToken,params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;


        public Params(String authToken, String locale) {
            this.authToken=authToken;
            this.locale=locale;
        }
        public static LogoutUseCase.Params forLogout(String authToken,String locale) {
            return new LogoutUseCase.Params(authToken,locale);
        }
    }
}
