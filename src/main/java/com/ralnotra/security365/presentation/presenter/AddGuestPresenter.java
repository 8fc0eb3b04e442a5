/*
 * Submits a new guest and reports the outcome to an AddGuestView. setView stores the view, auth
 * token, locale and an operator flag. submit shows loading and runs CreateGuestUseCase with those
 * values and the Guest. The observer forwards each GuestResponse to onGuestAdded, hides loading on
 * completion, and on failure hides loading and shows an error message. destroy disposes the use
 * case and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.CreateGuestUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.response.GuestResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.AddGuestView;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the Add Guest
 * screen.
 */
@PerActivity
public class AddGuestPresenter implements Presenter {
    private AddGuestView mView;

    private String mLocale, mAuthToken;
    /**
     * Passed into the use case parameters on every submit, together with the token and locale;
     * this presenter makes no decision from it.
     */
    private boolean isOperator;

    /**
     * Injected once; each submit executes this same instance, and destroy disposes it.
     */
    private final CreateGuestUseCase mCreateGuestUseCase;

    @Inject
    public AddGuestPresenter(CreateGuestUseCase createGuestUseCase) {
        mCreateGuestUseCase = createGuestUseCase;
    }

    /**
     * Sets the view and the session parameters used when submitting a guest.
     */
    public void setView(@NonNull AddGuestView view, String authToken,
                        String locale, boolean isOperator) {
        mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
        this.isOperator = isOperator;
    }

    @Override
    public void resume() {}

    @Override public void pause() {}

    @Override
    public void destroy() {
        mCreateGuestUseCase.dispose();
        mView = null;
    }

    /**
     * There is no initialize step; each submit is its own execution with a new observer, and
     * setView must have been called before.
     */
    public void submit(Guest guest) {
        this.showViewLoading();
        this.mCreateGuestUseCase.execute(new AddGuestObserver(),
                CreateGuestUseCase.Params.forGuest(isOperator, mAuthToken, mLocale, guest));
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

    private final class AddGuestObserver extends DefaultObserver<GuestResponse> {

        @Override
        public void onComplete() {
            AddGuestPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // On failure only the loading state and the message change, so another attempt goes
            // through submit again.
            AddGuestPresenter.this.hideViewLoading();
            AddGuestPresenter.this.showErrorMessage(
                    new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(GuestResponse guestResponse) {
            // The view receives the raw GuestResponse; no mapping layer is involved here.
            AddGuestPresenter.this.mView.onGuestAdded(guestResponse);
        }
    }
}
