/*
 * Drives a logout screen: once setView supplies the view, token and locale, initialize clears the
 * retry control, shows loading and hands the stored token and locale to the logout use case. The
 * use case reports back through the inner observer, which passes each response to the view's
 * success callback, hides loading on completion, and on error hides loading and shows a message
 * built from the exception. destroy disposes the use case and drops the view, so setView must come
 * before initialize.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.LogoutView;

import javax.inject.Inject;

@PerActivity
public class OperatorLogoutPresenter implements Presenter {

    /**
     * Set by setView and cleared by destroy; every view helper below dereferences it, so calls
     * belong between those two.
     */
    private LogoutView mView;

    private final OperatorLogoutUseCase logoutUseCase;
    /**
     * Both strings are read only when logout builds its params, and stay null until setView runs.
     */
    private String locale;
    private String authToken;


    @Inject
    public OperatorLogoutPresenter(OperatorLogoutUseCase logoutUseCase) {
        this.logoutUseCase = logoutUseCase;
    }

    public void setView(@NonNull LogoutView view,String authToken,String locale) {
        this.mView = view;
        this.authToken=authToken;
        this.locale=locale;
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

    /**
     * Initializes the presenter by starting the logout.
     */
    public void initialize() {
        this.loadLogout();
    }

    /**
     * Logs the operator out.
     */
    private void loadLogout() {
        // Retry is hidden and loading shown before the request starts, so the view already shows
        // the pending state when any callback arrives.
        this.hideViewRetry();
        this.showViewLoading();
        this.logout();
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
        // The message text needs the view's context and is derived from the exception the bundle
        // wraps.
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }



    private void logout() {
        // A fresh observer is created for each call, and the params carry whatever token and
        // locale setView stored last.
        this.logoutUseCase.execute(new LogoutObserver(), OperatorLogoutUseCase.Params.forLogout(authToken,locale));
    }


    private final class LogoutObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            OperatorLogoutPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            OperatorLogoutPresenter.this.hideViewLoading();
            // The Throwable is cast to Exception to fit DefaultErrorBundle; this flow does not
            // show the retry control.
            OperatorLogoutPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));

        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The raw BaseResponse reaches the view unmapped; loading is hidden separately, in
            // onComplete.
            OperatorLogoutPresenter.this.mView.onLogoutSuccess(baseResponse);
        }
    }


}
