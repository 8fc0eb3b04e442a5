/*
 * Updates the logged-in user's profile through the user repository. Params carries the auth token,
 * locale, a User object and the new name, email and media. buildUseCaseObservable writes those
 * three values onto the User before passing it, with token and locale, to the repository's update
 * call. The returned Observable comes straight from the repository, while the UseCase base class
 * receives the executor and post-execution thread.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.response.UserResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * update the logged in user information.
 */
public class UpdateUserUseCase extends UseCase<UserResponse, UpdateUserUseCase.Params> {

    private final UserRepository mUserRepository;

    @Inject
    UpdateUserUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    Observable<UserResponse> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        User user = params.user;
        // These three setters change params.user in place, so the caller's User object carries the
        // new values once this method runs; each value is handed to its setter as given, null
        // included.
        user.setName(params.name);
        user.setEmail(params.email);
        user.setMedia(params.media);
        return mUserRepository.update(params.authToken,params.locale,user);
    }


    public static final class Params {

        private final String authToken;
        private final String locale;
        private final User user;
        private final String name;
        private final String email;
        private final Media media;

        public Params(String authToken, String locale, User user, String name, String email, Media media) {
            this.authToken = authToken;
            this.locale = locale;
            this.user = user;
            this.name = name;
            this.email = email;
            this.media = media;
        }

        public static Params forUser(final String authToken, final String locale, User user,
                                     String name, String email, Media media) {
            return new Params(authToken, locale, user, name,email,media);
        }
    }
}
