package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.VerifyPeopleUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.view.VerifyPersonView;

import javax.inject.Inject;

/**
 * Presenter that sends a person's verification code and passes the response to the view.
 */
@PerActivity
public class VerifyPeoplePresenter implements Presenter {

    private final VerifyPeopleUseCase mVerifyPeopleUseCase;
    private final BaseResponseModelDataMapper baseResponseModelDataMapper;

    private VerifyPersonView mView;
    private String mAuthToken;
    private String mLocale;


    @Inject
    public VerifyPeoplePresenter(VerifyPeopleUseCase verifyPeopleUseCase,BaseResponseModelDataMapper baseResponseModelDataMapper) {
        this.mVerifyPeopleUseCase = verifyPeopleUseCase;
        this.baseResponseModelDataMapper = baseResponseModelDataMapper;
    }

    /**
     * Locale comes before token. Swapping them at the call site would send each value in the
     * other's place.
     */
    public void setView(@NonNull VerifyPersonView view, String locale, String authToken) {
        this.mView = view;
        this.mLocale = locale;
        this.mAuthToken = authToken;
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mVerifyPeopleUseCase.dispose();
        this.mView = null;
    }

    /**
     * setView must run first, because the view, locale and token are read here. Unlike the guest
     * flow, no operator flag is sent.
     */
    public void verify(String verificationCode, String phoneNumber, int peopleId) {
        // disable retry UI elements
        this.hideViewRetry();
        this.showViewLoading();

        // perform the call
        this.mVerifyPeopleUseCase.execute(new VerifyPeopleObserver(), VerifyPeopleUseCase.Params.forVerifyPeople(this.mLocale, this.mAuthToken, verificationCode, phoneNumber, peopleId));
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
    private final class VerifyPeopleObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            // Loading is hidden only when the stream completes, not in onNext.
            VerifyPeoplePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            VerifyPeoplePresenter.this.hideViewLoading();
            // The cast assumes an Exception. The error path shows a message but no retry control.
            VerifyPeoplePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
           // The BaseResponse is passed to the view unchanged.
           VerifyPeoplePresenter.this.mView.onVerificationCompleted(baseResponse);
        }
    }

}
