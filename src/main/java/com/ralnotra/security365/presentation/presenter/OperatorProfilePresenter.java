/*
 * Loads one operator's profile for display: setView stores the view, token and locale, then
 * initialize(userId) hides retry, shows loading and runs the get-operator use case with params
 * built from the token, locale and that id. Results come back through the inner observer, which
 * forwards each OperatorResponse to the view, hides loading on completion, and on error hides
 * loading, shows a message from the exception and then shows the retry control. destroy disposes
 * the use case and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetOperatorUseCase;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.OperatorProfileView;

import javax.inject.Inject;

@PerActivity
public class OperatorProfilePresenter implements Presenter {

    /**
     * Holds the view from setView until destroy; each helper calls it directly.
     */
    private OperatorProfileView mView;

    private final GetOperatorUseCase mGetOperatorUseCase;
    /**
     * locale and authToken are copied into each request's params and stay null until setView.
     */
    private  String locale;

    private  String authToken;

    @Inject
    public OperatorProfilePresenter(GetOperatorUseCase getOperatorUseCase) {
        mGetOperatorUseCase = getOperatorUseCase;
    }


    public void setView(@NonNull OperatorProfileView view,String authToken,String locale) {
        this.mView = view;
        this.authToken=authToken;
        this.locale=locale;
    }


    /**
     * The id is passed through to the params and not stored, so every new load needs the id again.
     */
    public void initialize(int userId) {
        this.loadOperator(userId);
    }

    private void loadOperator(int userId) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getOperator(userId);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mGetOperatorUseCase.dispose();
        this.mView = null;
    }

    private void showOperatorInView(OperatorResponse operator) {
        this.mView.onOperatorRetrieved(operator);
    }


    private void getOperator(int userId) {
        // Each call creates a new observer; params use the current token and locale plus the given
        // id.
        this.mGetOperatorUseCase.execute(new OperatorObserver(), GetOperatorUseCase.Params.forOperator(authToken,locale,userId));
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


    private final class OperatorObserver extends DefaultObserver<OperatorResponse> {

        @Override
        public void onComplete() {
            OperatorProfilePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            OperatorProfilePresenter.this.hideViewLoading();
            OperatorProfilePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            // Retry is shown last, after the message, and the next loadOperator hides it again
            // first.
            OperatorProfilePresenter.this.showViewRetry();
        }

        @Override
        public void onNext(OperatorResponse operator) {
            OperatorProfilePresenter.this.showOperatorInView(operator);
        }
    }


}
