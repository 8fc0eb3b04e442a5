/*
 * Drives the guest-details screen. setView supplies the view, auth token, locale and an operator
 * flag. updateGuest sends the old and new Guest, together with that flag, to UpdateGuestUseCase.
 * The inner observer forwards the GuestResponse to the view's onGuestExit callback, and hides the
 * loading indicator when the request completes or fails. setView must run before updateGuest, and
 * destroy disposes the use case and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.UpdateGuestUseCase;
import com.ralnotra.security365.domain.response.GuestResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.GuestDetailsView;

import javax.inject.Inject;

@PerActivity
public class GuestDetailsPresenter implements Presenter {

    private GuestDetailsView mView;
    private String mAuthToken;
    private String mLocale;
    /**
     * Captured in setView and forwarded unchanged with every guest update request.
     */
    private boolean isOperator;

    private final UpdateGuestUseCase mGuestUseCase;

    @Inject
    public GuestDetailsPresenter(UpdateGuestUseCase guestUseCase) {
        this.mGuestUseCase = guestUseCase;
    }

    public void setView(@NonNull GuestDetailsView view, String authToken, String locale, boolean isOperator) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
        this.isOperator = isOperator;
    }

    public void initialize() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGuestUseCase.dispose();
        mView = null;
    }

    public void updateGuest(Guest oldGuest, Guest newGuest) {
        // Calls the view directly, with the same effect as showViewLoading.
        mView.showLoading();
        mGuestUseCase.execute(
                new EditGuestObserver(),
                UpdateGuestUseCase.Params.forGuest(mAuthToken, mLocale, isOperator,  oldGuest, newGuest));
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

    private final class EditGuestObserver extends DefaultObserver<GuestResponse> {

        @Override
        public void onComplete() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(GuestResponse guest) {
            // A successful update is reported to the view through onGuestExit, carrying the
            // response as returned.
            mView.onGuestExit(guest);
        }
    }
}
