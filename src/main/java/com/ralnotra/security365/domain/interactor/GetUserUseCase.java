/*
 * Retrieves one user by numeric id, together with an auth token and a locale. Callers build a
 * Params with forUser or the public constructor. buildUseCaseObservable passes the token, locale
 * and id to the user repository in that order. It returns the repository's UserResponse observable
 * unchanged. The executors are used only to call the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.response.UserResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving a single user by id as a {@link UserResponse}.
 */
public class GetUserUseCase extends UseCase<UserResponse, GetUserUseCase.Params> {

    private final UserRepository mUserRepository;

    @Inject
    GetUserUseCase(UserRepository userRepository,
                   ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override Observable<UserResponse> buildUseCaseObservable(Params params) {
        // Params is not checked, so a null params throws a NullPointerException here. Null strings
        // inside it are passed on to the repository.
        return this.mUserRepository.user(params.authToken, params.locale, params.id);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;
        /**
         * This is a primitive int, so it can never be null. If the caller gives no real value, it
         * still holds some number, such as the default 0.
         */
        private final int id;

        public Params(String authToken, String locale, int id) {
            this.authToken = authToken;
            this.locale = locale;
            this.id = id;
        }

        /**
         * Gives the same result as the public constructor with the same three arguments.
         */
        public static Params forUser(String authToken, String locale, int id) {
            return new Params(authToken, locale, id);
        }
    }


}
