/*
 * Loads and shows the operator list. initialize hides retry, shows loading, and runs
 * GetOperatorList with the auth token and locale given to setView. The observer maps the domain
 * operators in the response to OperatorModel objects and renders them. It clears loading on
 * completion or on error, and on failure also shows the message and a retry control. A click on an
 * item is forwarded straight to the view's viewOperator, and destroy disposes the use case and
 * drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetOperatorList;
import com.ralnotra.security365.domain.response.OperatorListResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.view.OperatorListView;

import java.util.Collection;

import javax.inject.Inject;

@PerActivity
public class OperatorListPresenter implements Presenter {

    private final GetOperatorList getOperatorListUseCase;
    private final OperatorModelDataMapper operatorModelDataMapper;

    /**
     * Set only through setView. All of these are read when the request runs or a click is handled,
     * so setView must come before initialize or onOperatorClicked.
     */
    private String mAuthToken;
    private String mLocale;
    private OperatorListView mView;

    @Inject
    public OperatorListPresenter(GetOperatorList getOperatorListUseCase, OperatorModelDataMapper operatorModelDataMapper) {
        this.getOperatorListUseCase = getOperatorListUseCase;
        this.operatorModelDataMapper = operatorModelDataMapper;
    }

    public void setView(@NonNull OperatorListView view, String authToken, String locale) {
        mView = view;
        mAuthToken = authToken;
        mLocale = locale;
    }

    /**
     * No use case runs here; the clicked model is handed straight back to the view.
     */
    public void onOperatorClicked(OperatorModel operatorModel) {
        this.mView.viewOperator(operatorModel);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        getOperatorListUseCase.dispose();
        mView = null;
    }

    /**
     * Initializes the presenter by start retrieving the operator list.
     */
    public void initialize() {
        this.loadOperatorList();
    }

    /**
     * Loads all operators.
     */
    private void loadOperatorList() {
        // Hiding retry before showing loading clears a retry control left by an earlier failure.
        // OperatorListObserver.onError shows it again if this attempt fails.
        this.hideViewRetry();
        this.showViewLoading();
        this.getOperatorList();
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
     * Unlike the security-question list in the admin presenter, there is no null or empty check
     * here. The collection from the response goes straight to the mapper, and whatever it returns
     * is rendered.
     */
    private void showOperatorCollectionInView(Collection<Operator> operatorCollection) {
        final Collection<OperatorModel> operatorModelCollection =
                this.operatorModelDataMapper.transform(operatorCollection);
        this.mView.renderOperatorList(operatorModelCollection);
    }

    private void getOperatorList() {
        this.getOperatorListUseCase.execute(new OperatorListObserver(), GetOperatorList.Params.forOperator(mAuthToken, mLocale));
    }

    private final class OperatorListObserver extends DefaultObserver<OperatorListResponse> {

        @Override
        public void onComplete() {
            OperatorListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden first, then the message is shown, then retry, so a failed load
            // ends with an error text and a retry control.
            OperatorListPresenter.this.hideViewLoading();
            OperatorListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            OperatorListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(OperatorListResponse operators) {
            OperatorListPresenter.this.showOperatorCollectionInView(operators.getOperatorList());
        }
    }

}
