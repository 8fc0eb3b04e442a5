/*
 * Drives a guest-list screen. After setView supplies the view, auth token, locale and operator
 * flag, initialize fetches the houses and loadGuests fetches a page of guests, each through its
 * own use case. Each request first hides the retry control and shows the loading indicator, then
 * hands a new inner observer to the use case. That observer hides loading on completion, or on
 * error shows a message built by ErrorMessageFactory plus the retry control. Filter values from
 * the latest loadGuests call are kept in fields that both the request parameters and the later
 * rendering read, and destroy disposes both use cases and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetGuestList;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.view.GuestListView;

import java.util.Collection;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class GuestListPresenter implements Presenter {

    /**
     * Set by setView and cleared by destroy; every view helper dereferences it, so setView must
     * come before initialize, loadGuests or onGuestClicked.
     */
    private GuestListView mView;

    private final GetHouseList getHouseList;
    private final HouseModelDataMapper mHouseModelDataMapper;
    private final GetGuestList mGuestListUseCase;

    /**
     * Session values from setView, sent with both the house request and the guest request.
     */
    private String mAuthToken;
    private String mLocale;
    /**
     * Last query from loadGuests: getGuestList reads these when it builds the request, and
     * mIsFilter is read again when the result is rendered.
     */
    private int mHouseId;
    private int mPage;
    private String mName;
    private String mPhoneNumber;
    private String mDateFrom;
    private String mDateTo;
    private String mTimeFrom;
    private String mTimeTo;
    private boolean mIsFilter;
    /**
     * Set only by setView and passed first in the guest request parameters.
     */
    private boolean isOperator;

    @Inject
    public GuestListPresenter(GetHouseList getHouseList,
                              HouseModelDataMapper houseModelDataMapper, GetGuestList guestListUseCase) {
        this.getHouseList = getHouseList;
        this.mHouseModelDataMapper = houseModelDataMapper;
        this.mGuestListUseCase = guestListUseCase;
    }

    /**
     * Must be called before any load, because the loaders use the view and these session values;
     * calling it again affects only requests built afterwards.
     */
    public void setView(@NonNull GuestListView view, String authToken, String locale, boolean isOperator) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
        this.isOperator = isOperator;
    }

    /**
     * Initializes the presenter by showing/hiding proper views
     * and retrieving houses.
     */
    public void initialize() {
        this.loadHouseList();
    }

    /**
     * Loads all guests.
     */
    public void loadGuests(boolean isFilter, int houseId, int page, String name,
                           String phoneNumber, String dateFrom, String dateTo,
                           String timeFrom, String timeTo) {
        // Stored rather than passed straight through so that getGuestList and
        // showGuestCollectionInView can read them; a second call overwrites the first, so a result
        // that arrives after it renders with the newer mIsFilter.
        this.mHouseId = houseId;
        this.mPage = page;
        this.mName = name;
        this.mPhoneNumber = phoneNumber;
        this.mDateFrom = dateFrom;
        this.mDateTo = dateTo;
        this.mTimeFrom = timeFrom;
        this.mTimeTo = timeTo;
        this.mIsFilter = isFilter;
        this.loadGuestList();
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Both use cases are disposed before the view reference is cleared; after this the
        // presenter needs setView again before any load or click.
        this.getHouseList.dispose();
        this.mGuestListUseCase.dispose();
        this.mView = null;
    }

    /**
     * Loads all houses.
     */
    private void loadHouseList() {
        // Retry is hidden and loading shown before the request starts, so the observer's
        // hideViewLoading pairs with this show.
        this.hideViewRetry();
        this.showViewLoading();
        this.getHouseList();
    }

    /**
     * Loads all guests.
     */
    private void loadGuestList() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getGuestList();
    }

    public void onGuestClicked(Guest guestModel) {
        this.mView.viewGuest(guestModel);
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
     * Houses are mapped from domain objects to HouseModel before rendering, while guests reach the
     * view as the raw response.
     */
    private void showHouseCollectionInView(Collection<House> houseCollection) {
        final Collection<HouseModel> houseModelCollection =
                this.mHouseModelDataMapper.transform(houseCollection);
        this.mView.renderHouseList(houseModelCollection);
    }

    private void showGuestCollectionInView(GuestListResponse guestCollection) {
        // mIsFilter is read when the result arrives, not captured when the request was made.
        this.mView.renderGuestList(this.mIsFilter, guestCollection);
    }

    private void getHouseList() {
        // A new observer per request, so each run reports through its own callbacks.
        this.getHouseList.execute(new HouseListObserver(), GetHouseList.Params.forHouses(this.mAuthToken, this.mLocale));
    }

    private void getGuestList() {
        // Argument order matters: operator flag, token, locale, page, house id, name, phone, date
        // range, then time range.
        this.mGuestListUseCase.execute(new GuestListObserver(), GetGuestList.Params.forGuests(
                this.isOperator, this.mAuthToken, this.mLocale, this.mPage, this.mHouseId, this.mName, this.mPhoneNumber, this.mDateFrom, this.mDateTo, this.mTimeFrom, this.mTimeTo));
    }

    /**
     * Reports house-list progress to the view; it differs from GuestListObserver only in onNext.
     */
    private final class HouseListObserver extends DefaultObserver<HouseListResponse> {

        @Override
        public void onComplete() {
            GuestListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // On failure loading is hidden first, then the error text is shown, then the retry
            // control, which the next load hides again.
            GuestListPresenter.this.hideViewLoading();
            GuestListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            GuestListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(HouseListResponse houses) {
            // Unwraps the house collection from the response before it is mapped.
            GuestListPresenter.this.showHouseCollectionInView(houses.getHouseList());
        }
    }

    private final class GuestListObserver extends DefaultObserver<GuestListResponse> {

        @Override
        public void onComplete() {
            GuestListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            GuestListPresenter.this.hideViewLoading();
            GuestListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            GuestListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(GuestListResponse guests) {
            // The whole response goes to the view together with the current filter flag.
            GuestListPresenter.this.showGuestCollectionInView(guests);
        }
    }
}
