package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.SecurityCompany;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetSecurityCompanyList;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.SecurityCompanyListView;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class SecurityCompanyListPresenter implements Presenter {

    private final GetSecurityCompanyList mGetSecurityCompanyList;

    /**
     * Assigned in setView and nulled in destroy. The view helpers and onCompanyClicked dereference
     * it, so they must not run outside that window.
     */
    private SecurityCompanyListView mView;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public SecurityCompanyListPresenter(GetSecurityCompanyList getSecurityCompanyList) {
        this.mGetSecurityCompanyList = getSecurityCompanyList;
    }

    /**
     * Call before initialize, because the token and locale are read when the company request is
     * built.
     */
    public void setView(@NonNull SecurityCompanyListView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    /**
     * Nothing reloads on resume, so the list is fetched only through initialize.
     */
    @Override
    public void resume() {}

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The use case is disposed before the view is cleared, the same order as in the other
        // presenters.
        this.mGetSecurityCompanyList.dispose();
        this.mView = null;
    }

    /**
     * Initialize the presenter for the first Time
     */
    public void initialize() {
        this.loadCompanyList();
    }

    /**
     * Loads the full security company list.
     */
    private void loadCompanyList() {
        // Retry is hidden before loading is shown, so a control left from an earlier failure is
        // gone while the new request runs.
        this.hideViewRetry();
        this.showViewLoading();
        this.getCompanyList();
    }

    /**
     * perform an action when user selects a company
     */
    public void onCompanyClicked(SecurityCompany company) { this.mView.onClickListItem(company); }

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
     * Shows a UI component to let the user to retry a certain operation.
     */
    private void showViewRetry() {
        this.mView.showRetry();
    }

    /**
     * Hides a UI component for retry operations.
     */
    private void hideViewRetry() {
        this.mView.hideRetry();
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
     * Shows the list of security companies in the UI.
     * @param securityCompanyResponse The {@link SecurityCompanyResponse} that will be shown.
     */
    private void showCompanyCollectionInView(SecurityCompanyResponse securityCompanyResponse) {
        this.mView.renderCompanyList(securityCompanyResponse);
    }

    /**
     * Gets a list of security companies.
     */
    private void getCompanyList() {
        // No try block wraps this call, so an exception from execute reaches the caller of
        // initialize.
        this.mGetSecurityCompanyList.execute(new CompanyListObserver(), GetSecurityCompanyList.Params.forCompanies(this.mAuthToken, this.mLocale));
    }

    /**
     * Observer that handles the result by executing the use cases.
     */
    private final class CompanyListObserver extends DefaultObserver<SecurityCompanyResponse> {

        @Override
        public void onComplete() {
            // Loading is hidden on completion rather than in onNext, so it stays up until the
            // stream ends.
            SecurityCompanyListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            SecurityCompanyListPresenter.this.hideViewLoading();
            // The cast assumes an Exception. Any other Throwable fails here, before the retry
            // control is shown.
            SecurityCompanyListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            SecurityCompanyListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(SecurityCompanyResponse securityCompanyResponse) {
            SecurityCompanyListPresenter.this.showCompanyCollectionInView(securityCompanyResponse);
        }
    }
}
