/*
 * Deletes a house for a details screen. setView supplies the view, auth token and locale, and
 * delete maps the HouseModel back to a domain House and runs the delete use case with them. While
 * the request runs the loading indicator is shown. The inner observer hands the response to the
 * view's onHouseDeleted and hides loading on completion; on error it hides loading and shows a
 * message from ErrorMessageFactory. destroy disposes the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.DeleteHouseUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.HouseDetailsView;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class HouseDetailsPresenter implements Presenter {

    private final DeleteHouseUseCase deleteHouseUseCase;
    private final HouseModelDataMapper houseModelDataMapper;

    private String mAuthToken;
    private String mLocale;
    /**
     * Set by setView and cleared by destroy; delete and the observer dereference it, so setView
     * must come first.
     */
    private HouseDetailsView mView;

    @Inject
    public HouseDetailsPresenter(DeleteHouseUseCase deleteHouseUseCase,
                                 HouseModelDataMapper houseModelDataMapper) {
        this.deleteHouseUseCase = deleteHouseUseCase;
        this.houseModelDataMapper = houseModelDataMapper;
    }

    public void setView(@NonNull HouseDetailsView view, String authToken, String locale) {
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
        this.deleteHouseUseCase.dispose();
        this.mView = null;
    }

    /**
     * Unlike the list presenters, it hides no retry control first, and the failure path shows
     * none; only loading and the error message change.
     */
    public void delete(HouseModel houseModel) {
        this.showViewLoading();
        // The view works with HouseModel while the use case takes a domain House, hence the
        // reverse mapping here.
        final House house = houseModelDataMapper.transform(houseModel);
        this.deleteHouseUseCase.execute(new DeleteHouseObserver(),
                DeleteHouseUseCase.Params.forHouse(
                        this.mAuthToken,
                        this.mLocale,
                        house));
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

    private final class DeleteHouseObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            HouseDetailsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            HouseDetailsPresenter.this.hideViewLoading();
            HouseDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The response goes to the view unchanged; loading is hidden separately by onComplete.
            HouseDetailsPresenter.this.mView.onHouseDeleted(baseResponse);
        }
    }

}
