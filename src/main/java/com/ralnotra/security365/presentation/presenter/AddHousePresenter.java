/*
 * Drives an add-house screen. setView stores the view, the auth token and the locale; submit then
 * shows loading and runs CreateHouseUseCase with those two values plus the house's name and
 * address coordinates. An inner observer turns the use case's events back into view calls: a
 * HouseResponse goes straight to onHouseAdded, completion hides the loading indicator, and an
 * error hides it and shows a message built by ErrorMessageFactory. setView must come before
 * submit, since every view helper dereferences mView, and destroy disposes the use case and clears
 * the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.CreateHouseUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.response.HouseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.AddHouseView;

import javax.inject.Inject;

@PerActivity
public class AddHousePresenter implements Presenter {

    private AddHouseView mView;
    private final CreateHouseUseCase createHouseUseCase;

    /**
     * Held only to be packed into each request's Params; stays null until setView runs.
     */
    private String mAuthToken;
    private String mLocale;

    @Inject
    public AddHousePresenter(CreateHouseUseCase createHouseUseCase) {
        this.createHouseUseCase = createHouseUseCase;
    }

    public void setView(@NonNull AddHouseView view, String authToken, String locale) {
        mView = view;
        mAuthToken = authToken;
        mLocale = locale;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        createHouseUseCase.dispose();
        mView = null;
    }

    /**
     * Latitude and longitude pass through unchanged as doubles; no range check happens in this
     * method.
     */
    public void submit(String name, String addressName, double addressLat, double addressLong) {
        showViewLoading();
        createHouseUseCase.execute(new AddHouseObserver(), CreateHouseUseCase.Params.forHouse(mAuthToken, mLocale, name, addressName, addressLat, addressLong));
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
     * A new instance is passed to every execute call. Its callbacks reach the view through the
     * enclosing presenter's mView field, so they use whatever view is set at the moment each one
     * fires.
     */
    private final class AddHouseObserver extends DefaultObserver<HouseResponse> {

        @Override
        public void onComplete() {
            AddHousePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AddHousePresenter.this.hideViewLoading();
            AddHousePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(HouseResponse houseResponse) {
            AddHousePresenter.this.mView.onHouseAdded(houseResponse);
        }
    }
}
