/*
 * Drives the edit-house screen. setView supplies the view, auth token and locale. update then
 * turns the UI HouseModel into a domain House and passes it to UpdateHouseUseCase, along with the
 * new name, address and coordinates. Results come back through the inner observer, which forwards
 * the response to the view and hides the loading indicator on completion or error. setView must
 * run before update, because update reads the view, token and locale; destroy disposes the use
 * case.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.UpdateHouseUseCase;
import com.ralnotra.security365.domain.response.HouseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.EditHouseView;

import javax.inject.Inject;

@PerActivity
public class EditHousePresenter implements Presenter{

    private EditHouseView mView;

    private final UpdateHouseUseCase mUpdateHouseUseCase;
    private final HouseModelDataMapper mHouseModelDataMapper;
    /**
     * The token and locale are captured once in setView and sent with every update request.
     */
    private String mAuthToken;
    private String mLocale;

    @Inject
    public EditHousePresenter(UpdateHouseUseCase updateHouseUseCase, HouseModelDataMapper houseModelDataMapper) {
        this.mUpdateHouseUseCase = updateHouseUseCase;
        this.mHouseModelDataMapper = houseModelDataMapper;
    }

    public void setView(@NonNull EditHouseView view, String authToken, String locale) {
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
        // Asks the use case to dispose when the screen is torn down.
        this.mUpdateHouseUseCase.dispose();
    }

    public void update(HouseModel houseModel, String houseName, String address, double lat, double lng) {
        // Loading is shown before the request starts, and the observer hides it again on
        // completion or error.
        this.showViewLoading();
        // The existing house is converted to the domain type, so the use case receives a domain
        // House alongside the edited fields rather than a UI model.
        House house = mHouseModelDataMapper.transform(houseModel);
        this.mUpdateHouseUseCase.execute(new UpdateHouseObserver(),
                UpdateHouseUseCase.Params.forHouse(
                        this.mAuthToken,
                        this.mLocale,
                        house,
                        houseName,
                        address,
                        lat,
                        lng));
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
        // The bundled exception is turned into display text using the view's context before it is
        // shown.
        String errorMessage = ErrorMessageFactory.create(mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * Receives the use case result; as an inner class it reaches the presenter's view and helpers
     * through EditHousePresenter.this.
     */
    private final class UpdateHouseObserver extends DefaultObserver<HouseResponse> {

        @Override
        public void onComplete() {
            EditHousePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            EditHousePresenter.this.hideViewLoading();
            // The Throwable is cast to Exception to fit DefaultErrorBundle, and loading is hidden
            // first so the error appears on its own.
            EditHousePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(HouseResponse houseResponse) {
            // The HouseResponse goes to the view as returned, with no mapping step.
            EditHousePresenter.this.mView.onHouseUpdated(houseResponse);
        }
    }
}
