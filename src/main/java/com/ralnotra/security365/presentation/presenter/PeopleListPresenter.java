/*
 * Presents a house list and the people of a chosen house: setView stores the view, token and
 * locale, initialize requests houses, and loadPeoples(houseId, page) records the house and page
 * and requests that page of people. Both loads hide retry, show loading, then run their use case
 * with params built from stored fields; each has its own observer that maps the response's domain
 * list into view models and renders it, hides loading on completion, and on error hides loading,
 * shows a message and shows retry. destroy disposes both use cases and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetPeopleList;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.domain.response.PeopleListResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.PeopleListView;

import java.util.Collection;

import javax.inject.Inject;

@PerActivity
public class PeopleListPresenter implements Presenter {

    /**
     * Cleared by destroy; all view helpers and onPeopleClicked dereference it.
     */
    private PeopleListView mView;

    private final GetPeopleList mPeopleListUseCase;
    private String mLocale;
    /**
     * mPage and mHouseId keep the last values given to loadPeoples and are read only when
     * getPeopleList builds params.
     */
    private  int mPage;
    private  int mHouseId;
    private  String mAuthToken;
    /**
     * Named like the private method getHouseList; the method call and this field are told apart by
     * the parentheses.
     */
    private final GetHouseList getHouseList;
    private final HouseModelDataMapper mHouseModelDataMapper;
    private final PeopleModelDataMapper mPeopleModelDataMapper;

    @Inject
    public PeopleListPresenter(GetHouseList getHouseList,
                               HouseModelDataMapper houseModelDataMapper,
                               GetPeopleList peopleListUseCase,
                               PeopleModelDataMapper peopleModelDataMapper) {
        this.getHouseList = getHouseList;
        mHouseModelDataMapper = houseModelDataMapper;
        mPeopleListUseCase = peopleListUseCase;
        mPeopleModelDataMapper = peopleModelDataMapper;
    }


    public void setView(@NonNull PeopleListView view,String authToken,String locale) {
        this.mView = view;
        this.mAuthToken=authToken;
        this.mLocale=locale;
    }

    /**
     * Loads all houses.
     */
    private void loadHouseList() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getHouseList();
    }

    /**
     * A selection is forwarded straight to the view with no use case call.
     */
    public void onPeopleClicked(PeopleModel peopleModel) {
        mView.viewPeople(peopleModel);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are disposed because either may have been started by this presenter.
        this.getHouseList.dispose();
        this.mPeopleListUseCase.dispose();
        this.mView = null;
    }

    private void getHouseList() {
        this.getHouseList.execute(new HouseListObserver(), GetHouseList.Params.forHouses(mAuthToken,mLocale));
    }



    /**
     * Initializes the presenter by start retrieving the house list.
     *
     */
    public void initialize() {
        this.loadHouseList();
    }


    public void loadPeoples(int houseId, int page) {
        // Example: loadPeoples(3, 2) stores house 3 and page 2, and the params then carry token,
        // locale, 3 and 2 in that order.
        this.mHouseId=houseId;
        this.mPage=page;
        this.loadPeopleList();
    }

    private void loadPeopleList() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getPeopleList();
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

    private void showHouseCollectionInView(Collection<House> houseCollection) {
        // Domain House objects are mapped to HouseModel before rendering; the people path does the
        // same with PeopleModel.
        final Collection<HouseModel> houseModelCollection =
                this.mHouseModelDataMapper.transform(houseCollection);
        this.mView.renderHouseList(houseModelCollection);
    }

    private void showPeopleCollectionInView(Collection<People> peopleCollection) {
        final Collection<PeopleModel> peopleModelCollection =
                this.mPeopleModelDataMapper.transform(peopleCollection);
        this.mView.renderPeopleList(peopleModelCollection);
    }


    private void getPeopleList() {
        // A new observer per request; the params read the fields that loadPeoples set just before.
        this.mPeopleListUseCase.execute(new PeopleListObserver(), GetPeopleList.Params.forPeoples(mAuthToken,mLocale,mHouseId,mPage));
    }


    /**
     * Handles one page of people, rendering the list carried by each response after mapping.
     */
    private final class PeopleListObserver extends DefaultObserver<PeopleListResponse> {

        @Override
        public void onComplete() {
            PeopleListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            PeopleListPresenter.this.hideViewLoading();
            // The Throwable is cast to Exception to fit DefaultErrorBundle, then retry is offered
            // after the message.
            PeopleListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            PeopleListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(PeopleListResponse peoples) {
            PeopleListPresenter.this.showPeopleCollectionInView(peoples.getPeopleList());
        }
    }


    private final class HouseListObserver extends DefaultObserver<HouseListResponse> {

        @Override
        public void onComplete() {
            // Both observers call the same hideLoading, so completion of either load hides the
            // indicator.
            PeopleListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            PeopleListPresenter.this.hideViewLoading();
            PeopleListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            PeopleListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(HouseListResponse houses) {
            // Only the house list inside the response is used; it goes through the house mapper
            // before reaching the view.
            PeopleListPresenter.this.showHouseCollectionInView(houses.getHouseList());
        }
    }



}
