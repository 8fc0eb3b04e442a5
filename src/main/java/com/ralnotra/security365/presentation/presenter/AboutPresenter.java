/*
 * Drives the About screen. setView hands over the view, auth token and locale, and initialize then
 * hides any retry control, shows loading and runs GetServiceList with the token and locale. A
 * private observer receives the result. Each ServiceResponse goes straight to the view, completion
 * hides loading, and failure hides loading, shows a message built from the exception and brings
 * the retry control back. destroy disposes the use case and drops the view, so setView must come
 * before initialize and again after destroy.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetServiceList;
import com.ralnotra.security365.domain.response.ServiceResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.AboutView;

import javax.inject.Inject;

/**
 * {@link Presenter} that controls communication between views and models of the About
 * screen.
 */
@PerActivity
public class AboutPresenter implements Presenter {

    /**
     * Set only by setView and cleared by destroy; every view helper dereferences it, so none of
     * them can run without a view in place.
     */
    private AboutView mView;

    /**
     * Session values captured by setView and read only when getServiceList builds the request
     * parameters.
     */
    private String mLocale, mAuthToken;

    /**
     * Injected once and final; the same use case instance runs on every load and is disposed in
     * destroy.
     */
    private final GetServiceList mGetServiceList;

    @Inject
    public AboutPresenter(GetServiceList serviceList) {
        mGetServiceList = serviceList;
    }

    /**
     * Sets the view and the session parameters used for requests.
     */
    public void setView(@NonNull AboutView view, String authToken, String locale) {
        this.mView = view;
        this.mLocale = locale;
        this.mAuthToken = authToken;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetServiceList.dispose();
        this.mView = null;
    }

    /**
     * Initializes the presenter by start retrieving the service list.
     */
    public void initialize() {
        this.loadServiceList();
    }

    /**
     * Loads all services.
     */
    private void loadServiceList() {
        // Retry is hidden before loading is shown, so a screen left in the error state by an
        // earlier failure switches fully to the loading state.
        this.hideViewRetry();
        this.showViewLoading();
        this.getServiceList();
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
        // The text comes from ErrorMessageFactory, which takes the view's context together with
        // the exception carried by the bundle.
        String errorMessage = ErrorMessageFactory.create(mView. context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private void showServiceCollectionInView(ServiceResponse serviceResponse) {
        this.mView.renderServiceList(serviceResponse);
    }

    private void getServiceList() {
        // A new observer is made per call, and the parameters take the token and locale current at
        // this moment, so a later setView affects only the next load.
        this.mGetServiceList.execute(new ServiceListObserver(),
                GetServiceList.Params.forServices(mAuthToken, mLocale));
    }

    /**
     * Routes use case callbacks back into the enclosing presenter; as an inner class it reaches
     * the presenter's current view through the helpers.
     */
    private final class ServiceListObserver extends DefaultObserver<ServiceResponse> {
        @Override
        public void onComplete() {
            AboutPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Failure path order: loading is hidden, then the message is shown, then the retry
            // control appears.
            AboutPresenter.this.hideViewLoading();
            AboutPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            AboutPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ServiceResponse serviceResponse) {
            // The response reaches the view unchanged; unlike the house list presenters, no mapper
            // runs here.
            AboutPresenter.this.showServiceCollectionInView(serviceResponse);
        }
    }
}
