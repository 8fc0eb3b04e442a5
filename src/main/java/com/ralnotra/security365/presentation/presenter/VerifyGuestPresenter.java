package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.VerifyGuestUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.view.VerifyPersonView;

import javax.inject.Inject;

/**
 * Presenter that sends a guest verification code and passes the response to the view.
 */
@PerActivity
public class VerifyGuestPresenter implements Presenter {

    private final VerifyGuestUseCase mVerifyGuestUseCase;
    private final BaseResponseModelDataMapper baseResponseModelDataMapper;

    private VerifyPersonView mView;
    private String mAuthToken;
    private String mLocale;
    /**
     * Set only by setView, and passed into the request parameters on every verify call.
     */
    private boolean isOperator;

    @Inject
    public VerifyGuestPresenter(VerifyGuestUseCase verifyGuestUseCase, BaseResponseModelDataMapper baseResponseModelDataMapper) {
        this.mVerifyGuestUseCase = verifyGuestUseCase;
        this.baseResponseModelDataMapper = baseResponseModelDataMapper;
    }

    /**
     * Locale comes before token here, unlike the list presenters. Swapping them at the call site
     * would send each value in the other's place.
     */
    public void setView(@NonNull VerifyPersonView view, String locale, String authToken, boolean isOperator) {
        this.mView = view;
        this.mLocale = locale;
        this.mAuthToken = authToken;
        this.isOperator = isOperator;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mVerifyGuestUseCase.dispose();
        this.mView = null;
    }

    /**
     * setView must run first, because the view, locale, token and operator flag are all read here.
     */
    public void verify(String verificationCode, String phoneNumber, int guestId) {
        // disable retry UI elements
        this.hideViewRetry();
        this.showViewLoading();

        // perform the call
        this.mVerifyGuestUseCase.execute(new verifyGuestObserver(), VerifyGuestUseCase.Params.forVerifyGuest(this.mLocale, this.mAuthToken, this.isOperator, verificationCode, phoneNumber, guestId));
    }

    /**
     * Shows a {@link android.app.Dialog} with a progress bar indicating a loading process.
     */
    private void showViewLoading() {
        this.mView.showLoading();
    }

    /**
     * Hides a {@link android.app.Dialog} with a progress bar indicating a loading process.
     */
    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    /**
     * Hides a UI component for retry operations.
     */
    private void hideViewRetry() {
        this.mView.hideRetry();
    }

    /**
     * Shows a UI component to let the user to retry a certain operation.
     */
    private void showViewRetry() {
        this.mView.showRetry();
    }

    /**
     * Shows feedback about an error in the UI.
     *
     * @param errorBundle Bundle containing the exception details.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * Observer that handles the result by executing the use cases.
     */
    private final class verifyGuestObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            // Loading is hidden when the stream completes. onNext leaves it visible.
            VerifyGuestPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            VerifyGuestPresenter.this.hideViewLoading();
            // The error path shows a message but no retry control. Retry was already hidden when
            // verify started.
            VerifyGuestPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The BaseResponse is passed to the view unchanged.
            VerifyGuestPresenter.this.mView.onVerificationCompleted(baseResponse);
        }
    }
}
