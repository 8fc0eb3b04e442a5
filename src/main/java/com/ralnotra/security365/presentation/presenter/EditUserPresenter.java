/*
 * Drives the edit-user screen. setView supplies the view, auth token and locale. update sends the
 * current domain User, with the new name, email and a Media value, to UpdateUserUseCase without
 * any mapping step. The inner observer passes the UserResponse to the view, and hides the loading
 * indicator when the request completes or fails. setView must precede update, and destroy disposes
 * the use case and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.UpdateUserUseCase;
import com.ralnotra.security365.domain.response.UserResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.EditUserView;

import javax.inject.Inject;

@PerActivity
public class EditUserPresenter implements Presenter {

    private EditUserView mView;

    private final UpdateUserUseCase mUpdateUserUseCase;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public EditUserPresenter(UpdateUserUseCase updateUserUseCase) {
        this.mUpdateUserUseCase = updateUserUseCase;
    }

    public void setView(@NonNull EditUserView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    @Override
    public void resume() {
        
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mUpdateUserUseCase.dispose();
        // After this, update would fail at showViewLoading, so no update may follow destroy.
        this.mView = null;
    }

    /**
     * Takes domain types directly, which is why this presenter, unlike the house, operator and
     * people presenters, needs no mapper.
     */
    public void update(User oldUser, String name, String email, Media media) {
        this.showViewLoading();
        mUpdateUserUseCase.execute(
                new EditUserObserver(),
                UpdateUserUseCase.Params.forUser(
                        this.mAuthToken,
                        this.mLocale,
                        oldUser,
                        name,
                        email,
                        media
                ));
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    private void hideViewRetry() {
        mView.hideRetry();
    }

    private void showViewRetry() {
        mView.showRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private final class EditUserObserver extends DefaultObserver<UserResponse> {

        @Override
        public void onComplete() {
            // Loading stays visible through onNext and is hidden only once the stream finishes or
            // fails.
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(UserResponse userResponse) {
            // The response goes to the view exactly as the use case returned it.
            mView.onUserUpdated(userResponse);
        }
    }
}
