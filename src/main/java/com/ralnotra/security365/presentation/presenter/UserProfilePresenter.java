package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetUserUseCase;
import com.ralnotra.security365.domain.response.UserResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.UserProfileView;

import javax.inject.Inject;

/**
 * Loads one user's profile through GetUserUseCase and drives a UserProfileView (the profile
 * screen and the dashboard). One instance per activity scope.
 */
@PerActivity
public class UserProfilePresenter implements Presenter {

    /**
     * Null until setView and again after destroy; the view helpers assume it is set.
     */
    private UserProfileView mView;

    private final GetUserUseCase mGetUserUseCase;
    private String mAuthToken;
    private String mLocale;

    @Inject
    public UserProfilePresenter(GetUserUseCase getUserUseCase) {
        mGetUserUseCase = getUserUseCase;
    }

    /**
     * Must precede initialize, because getUser reads the token and locale stored here.
     */
    public void setView(@NonNull UserProfileView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    /**
     * Fetches the user with the given id.
     */
    public void initialize(int userId) {
        this.loadUser(userId);
    }

    private void loadUser(int userId) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getUser(userId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Disposes the use case before clearing the view.
     */
    @Override
    public void destroy() {
        this.mGetUserUseCase.dispose();
        this.mView = null;
    }

    private void showUserInView(UserResponse userResponse) {
        this.mView.onUserRetrieved(userResponse);
    }

    private void getUser(int userId) {
        this.mGetUserUseCase.execute(new UserObserver(), GetUserUseCase.Params.forUser(mAuthToken, mLocale, userId));
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void showViewRetry() {
        this.mView.showRetry();
    }

    private void hideViewRetry() {
        this.mView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * On error it hides loading, shows the message and then the retry view. On success the
     * response goes to the view, which checks its status code.
     */
    private final class UserObserver extends DefaultObserver<UserResponse> {

        @Override
        public void onComplete() {
            UserProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            UserProfilePresenter.this.hideViewLoading();
            UserProfilePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            UserProfilePresenter.this.showViewRetry();
        }

        @Override
        public void onNext(UserResponse userResponse) {
            UserProfilePresenter.this.showUserInView(userResponse);
        }
    }
}
