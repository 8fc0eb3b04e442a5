/*
 * Drives the user-verification screen. setView must run first, because every view helper reads the
 * stored view and each request reads the stored locale. verify hides any retry prompt, shows
 * loading and runs the registration use case with parameters built from the locale, code and phone
 * number. Results come back through the inner observer: it hands each response to the view, and it
 * hides loading on completion or on error. On error it also turns the exception into a message
 * built with the view's context. destroy disposes the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetRegistrationResponse;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.view.VerifyUserView;

import javax.inject.Inject;

/** Presenter that controls communication between views and models of the presentation layer. */
@PerActivity
public class VerifyUserPresenter implements Presenter {

    private VerifyUserView mVerifyUserView;

    private final BaseResponseModelDataMapper baseResponseModelDataMapper;

    /**
     * Locale captured in setView and copied into every verification request's parameters; it stays
     * null until setView runs.
     */
    private String mLocale;

    private final GetRegistrationResponse getRegistrationResponse;

    @Inject
    public VerifyUserPresenter(GetRegistrationResponse getRegistrationResponse, BaseResponseModelDataMapper baseResponseModelDataMapper) {
        this.getRegistrationResponse = getRegistrationResponse;
        this.baseResponseModelDataMapper = baseResponseModelDataMapper;
    }

    public void setView(@NonNull VerifyUserView view, String locale) {
        this.mVerifyUserView = view;
        this.mLocale = locale;
    }

    @Override public void resume() {}

    @Override public void pause()  {}

    @Override public void destroy() {
        this.getRegistrationResponse.dispose();
        this.mVerifyUserView = null;
    }

    public void verify(String verificationCode, String phoneNumber)   {
        // Retry is hidden and loading shown before the request starts, so the view shows a fresh
        // attempt; only the observer's onComplete or onError hides loading again.
        this.hideViewRetry();
        this.showViewLoading();
        GetRegistrationResponse.Params params = GetRegistrationResponse.Params.forVerifyUser(mLocale, verificationCode, phoneNumber);
        // Each call gets a new observer, and its callbacks reach back into this presenter's view
        // helpers.
        this.getRegistrationResponse.execute(new verifyUserObserver(), params);
    }

    private void showViewRetry() {
        this.mVerifyUserView.showRetry();
    }

    private void hideViewRetry() {
        this.mVerifyUserView.hideRetry();
    }

    private void showViewLoading() {
        this.mVerifyUserView.showLoading();
    }

    private void hideViewLoading() {
        this.mVerifyUserView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The view's context and the wrapped exception together produce the text shown to the
        // user.
        String errorMessage = ErrorMessageFactory.create(this.mVerifyUserView.context(),
                errorBundle.getException());
        this.mVerifyUserView.showError(errorMessage);
    }

    private final class verifyUserObserver extends DefaultObserver<BaseResponse> {

        verifyUserObserver() {
        }

        @Override public void onComplete() {
            hideViewLoading();
        }

        @Override public void onError(Throwable e) {
            // Loading is hidden on failure as well as on completion, so it never stays visible
            // after an error; the throwable is cast to Exception to fit DefaultErrorBundle.
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override public void onNext(BaseResponse baseResponse) {
            // The raw response goes to the view unmapped; loading stays visible until onComplete
            // arrives.
            mVerifyUserView.onVerificationCompleted(baseResponse);
        }
    }
}
