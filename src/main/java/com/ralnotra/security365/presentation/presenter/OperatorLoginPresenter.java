/*
 * Performs operator sign-in. login clears the retry control, shows loading, and runs the login use
 * case with the locale from setView, the operator's phone number, the admin's phone number and the
 * password. The observer hides loading on completion or on error and turns a failure into a
 * localized message. A successful OperatorLoginResponse is mapped through
 * LoginResponseModelDataMapper before it reaches the view's onSuccess. setView must come before
 * login, and destroy disposes the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.OperatorLoginUseCase;
import com.ralnotra.security365.domain.response.OperatorLoginResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;
import com.ralnotra.security365.presentation.view.OperatorLoginView;

import javax.inject.Inject;

@PerActivity
public class OperatorLoginPresenter implements Presenter {

    private final OperatorLoginUseCase operatorLoginUseCase;
    private final LoginResponseModelDataMapper loginResponseModelDataMapper;

    private OperatorLoginView mView;
    private String mLocale;

    @Inject
    public OperatorLoginPresenter(OperatorLoginUseCase operatorLoginUseCase,
                                  LoginResponseModelDataMapper loginResponseModelDataMapper) {

        this.operatorLoginUseCase = operatorLoginUseCase;
        this.loginResponseModelDataMapper = loginResponseModelDataMapper;
    }

    public void setView(@NonNull OperatorLoginView view, String locale) {
        this.mView = view;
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
        this.operatorLoginUseCase.dispose();
        this.mView = null;
    }

    /**
     * The arguments reach forOperatorLogin in the same order: the operator's phone number, then
     * the admin's, then the password. Nothing here checks them, so swapping the two numbers would
     * pass unnoticed.
     */
    public void login(String phoneNumber, String adminPhoneNumber, String password) {
        // Each attempt starts by hiding retry and showing loading. A later failure hides loading
        // but does not show retry again.
        this.hideViewRetry();
        this.showViewLoading();
        this.operatorLoginUseCase.execute(new OperatorLoginObserver(),
                OperatorLoginUseCase.Params.forOperatorLogin(this.mLocale, phoneNumber, adminPhoneNumber, password));
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void hideViewRetry() {
        this.mView.hideRetry();
    }

    private void showViewRetry() {
        this.mView.showRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * Called from onNext. The response is mapped to its presentation form, so the view never
     * receives the domain type.
     */
    private void showResponse(OperatorLoginResponse loginResponse) {
        this.mView.onSuccess(this.loginResponseModelDataMapper.transform(loginResponse));
    }

    private final class OperatorLoginObserver extends DefaultObserver<OperatorLoginResponse> {

        @Override
        public void onComplete() {
            OperatorLoginPresenter.this.hideViewLoading();
        }

        /**
         * A failed login only hides loading and shows the error text; no retry control appears.
         */
        @Override
        public void onError(Throwable e) {
            OperatorLoginPresenter.this.hideViewLoading();
            OperatorLoginPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(OperatorLoginResponse loginResponse) {
            OperatorLoginPresenter.this.showResponse(loginResponse);
        }
    }

}
