/*
 * Logs the user out for a view. setView supplies the view, auth token and locale, and initialize
 * hides retry, shows loading and runs the logout use case with the token and locale. The inner
 * observer passes the response to the view's onLogoutSuccess and hides loading on completion. On
 * error it hides loading and shows a message built by ErrorMessageFactory, without showing the
 * retry control. destroy disposes the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.LogoutUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.LogoutView;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class LogoutPresenter implements Presenter {

    private final LogoutUseCase logoutUseCase;

    /**
     * Set by setView and cleared by destroy; setView must come before initialize.
     */
    private LogoutView mView;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public LogoutPresenter(LogoutUseCase logoutUseCase) {
        this.logoutUseCase = logoutUseCase;
    }

    public void setView(@NonNull LogoutView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    /**
     * Initializes the presenter by logging out
     * and showing/hiding proper views.
     */
    public void initialize() {
        // The logout request starts as soon as the presenter is initialized; it has no separate
        // trigger.
        this.loadLogout();
    }


    /**
     * Logout.
     */
    private void loadLogout() {
        this.hideViewRetry();
        this.showViewLoading();
        this.logout();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        this.logoutUseCase.dispose();
        this.mView = null;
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

    private final class LogoutObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            LogoutPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            LogoutPresenter.this.hideViewLoading();
            LogoutPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The response goes to the view unchanged; loading is hidden separately by onComplete.
            LogoutPresenter.this.mView.onLogoutSuccess(baseResponse);
        }
    }

    private void logout() {
        // The session values are read here, when the request is built.
        this.logoutUseCase.execute(new LogoutObserver(), LogoutUseCase.Params.forLogout(this.mAuthToken, this.mLocale));
    }
}
