/*
 * Fetches the house list for an AbstractOperatorView and shows it as HouseModel objects. setView
 * stores the view, auth token and locale, and initialize hides retry, shows loading and executes
 * GetHouseList with the stored token and locale. HouseListObserver maps the House collection from
 * each response through HouseModelDataMapper before rendering. It hides loading on completion, and
 * on error it hides loading, shows a message and shows retry. destroy disposes the use case and
 * releases the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.AbstractOperatorView;

import java.util.Collection;

import javax.inject.Inject;

@PerActivity
public class AbstractOperatorPresenter implements Presenter {
    /**
     * Present only between setView and destroy; every helper below dereferences it.
     */
    private AbstractOperatorView mView;

    /**
     * Stored by setView and used only when GetHouseList.Params is built.
     */
    private String mAuthToken, mLocale;

    /**
     * Field and private method share the name getHouseList; this.getHouseList always refers to the
     * use case, the call form to the method.
     */
    private final GetHouseList getHouseList;
    /**
     * Maps domain houses to view models so the view never sees House objects.
     */
    private final HouseModelDataMapper mHouseModelDataMapper;

    @Inject public AbstractOperatorPresenter(GetHouseList getHouseList,
                                             HouseModelDataMapper houseModelDataMapper) {
        this.getHouseList = getHouseList;
        this.mHouseModelDataMapper = houseModelDataMapper;
    }

    /**
     * Sets the view and the session parameters used for requests.
     */
    public void setView(@NonNull AbstractOperatorView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    /**
     * Starts the load; the request draws its token and locale from the values stored by setView,
     * so setView must run first.
     */
    public void initialize(String authToekn) {
        this.loadHouseList();
    }

    /**
     * Loads all houses.
     */
    private void loadHouseList() {
        // Retry is hidden before loading shows, so a previous error state does not linger during
        // the new request.
        this.hideViewRetry();
        this.showViewLoading();
        this.getHouseList();
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Disposal comes before the view is cleared; a later load needs setView again.
        this.getHouseList.dispose();
        this.mView = null;
    }

    private void getHouseList() {
        // Each request gets a fresh observer, and the parameters reflect the session values at
        // call time.
        this.getHouseList.execute(new HouseListObserver(),
                GetHouseList.Params.forHouses(mAuthToken, mLocale));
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

    private void showHouseCollectionInView(Collection<House> houseCollection) {
        // The mapped collection, not the domain one, is what reaches renderHouseList.
        final Collection<HouseModel> houseModelCollection =
                this.mHouseModelDataMapper.transform(houseCollection);
        this.mView.renderHouseList(houseModelCollection);
    }

    private final class HouseListObserver extends DefaultObserver<HouseListResponse> {
        @Override public void onComplete() {
            AbstractOperatorPresenter.this.hideViewLoading();
        }

        @Override public void onError(Throwable e) {
            // Error sequence: stop the loading indicator, display the message built from the
            // exception, then offer retry.
            AbstractOperatorPresenter.this.hideViewLoading();
            AbstractOperatorPresenter.this
                    .showErrorMessage(new DefaultErrorBundle((Exception) e));
            AbstractOperatorPresenter.this.showViewRetry();
        }

        @Override public void onNext(HouseListResponse houses) {
            // Only the house list inside the response is mapped and rendered.
            AbstractOperatorPresenter.this.showHouseCollectionInView(houses.getHouseList());
        }
    }
}
