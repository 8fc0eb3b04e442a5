/*
 * Loads and shows the house list. setView supplies the view, auth token and locale, and initialize
 * hides the retry control, shows loading and runs the house-list use case with those session
 * values. The inner observer maps each HouseListResponse to HouseModel items for the view and
 * hides loading on completion. On error it hides loading, shows a message from ErrorMessageFactory
 * and shows the retry control. Clicks on a house are forwarded to the view, and destroy disposes
 * the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.HouseListView;

import java.util.Collection;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class HouseListPresenter implements Presenter {

    private final GetHouseList getHouseListUseCase;
    private final HouseModelDataMapper houseModelDataMapper;

    /**
     * Set by setView and cleared by destroy; all view helpers dereference it, so setView must come
     * before initialize and onHouseClicked.
     */
    private HouseListView mView;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public HouseListPresenter(GetHouseList getHouseList,
                              HouseModelDataMapper houseModelDataMapper) {
        this.getHouseListUseCase = getHouseList;
        this.houseModelDataMapper = houseModelDataMapper;
    }

    public void setView(@NonNull HouseListView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    /**
     * Initializes the presenter by showing/hiding proper views
     * and retrieving houses.
     */
    public void initialize() {
        this.loadHouseList();
    }


    /**
     * Loads all houses.
     */
    private void loadHouseList() {
        // Clearing retry before showing loading means a retry after a failed run starts from a
        // clean state.
        this.hideViewRetry();
        this.showViewLoading();
        this.getHouseList();
    }

    /**
     * Navigation is left to the view; the presenter only forwards the clicked model.
     */
    public void onHouseClicked(HouseModel houseModel) {
        this.mView.viewHouse(houseModel);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        this.getHouseListUseCase.dispose();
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

    /**
     * Unwraps the list from the response and maps the domain houses to HouseModel before
     * rendering.
     */
    private void showHouseCollectionInView(HouseListResponse houseCollection) {
        final Collection<HouseModel> houseModelCollection =
                this.houseModelDataMapper.transform(houseCollection.getHouseList());
        this.mView.renderHouseList(houseModelCollection);
    }

    private final class HouseListObserver extends DefaultObserver<HouseListResponse> {

        @Override
        public void onComplete() {
            HouseListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            HouseListPresenter.this.hideViewLoading();
            // ErrorMessageFactory needs the view's context to turn the exception into text.
            HouseListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            HouseListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(HouseListResponse houses) {
            HouseListPresenter.this.showHouseCollectionInView(houses);
        }
    }

    private void getHouseList() {
        // A new observer per call; the token and locale are read at call time, so the values from
        // the latest setView are used.
        this.getHouseListUseCase.execute(new HouseListObserver(), GetHouseList.Params.forHouses(this.mAuthToken, this.mLocale));
    }
}
