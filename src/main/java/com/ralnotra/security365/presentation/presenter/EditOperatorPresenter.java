/*
 * Drives the edit-operator screen. After setView supplies the view, auth token and locale, update
 * maps the existing OperatorModel to a domain Operator. It sends that Operator to
 * UpdateOperatorUseCase with the new name, phone number, password, its confirmation and a house
 * id. The inner observer maps the OperatorResponse back into a UI model for the view, and hides
 * the loading indicator when the call completes or fails. setView must come before update; destroy
 * disposes the use case and drops the view reference.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.UpdateOperatorUseCase;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.view.EditOperatorView;

import javax.inject.Inject;

@PerActivity
public class EditOperatorPresenter implements Presenter {

    private EditOperatorView mView;
    private String mAuthToken;
    private String mLocale;

    private final UpdateOperatorUseCase mUpdateOperatorUseCase;
    private final OperatorModelDataMapper mOperatorModelDataMapper;

    @Inject
    public EditOperatorPresenter(UpdateOperatorUseCase updateOperatorUseCase, OperatorModelDataMapper operatorModelDataMapper) {
        mUpdateOperatorUseCase = updateOperatorUseCase;
        mOperatorModelDataMapper = operatorModelDataMapper;
    }

    public void setView(@NonNull EditOperatorView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    @Override
    public void resume() {
        // not used
    }

    @Override
    public void pause() {
        // not used
    }

    @Override
    public void destroy() {
        mUpdateOperatorUseCase.dispose();
        // Dropping the reference means the presenter holds no view after teardown, so update must
        // not be called afterwards.
        mView = null;
    }

    public void update(
            OperatorModel oldOperatorModel,
            String name,
            String phoneNumber,
            String password,
            String confirmPassword,
            int houseId
    ) {
        showViewLoading();
        // Only the old operator is mapped to the domain type; the edited values are passed on
        // exactly as the caller gave them.
        final Operator oldOperator = mOperatorModelDataMapper.transform(oldOperatorModel);
        // Both password and confirmPassword are forwarded, and this presenter does not compare
        // them itself.
        mUpdateOperatorUseCase.execute(new EditOperatorObserver(), UpdateOperatorUseCase.Params.forOperator(
                mAuthToken,
                mLocale,
                oldOperator,
                name,
                phoneNumber,
                password,
                confirmPassword,
                houseId
        ));
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    private void hideViewRetry() {
        mView.hideRetry();
    }

    private void showViewRetry() {
        mView.showRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The exception is converted to display text with the view's context, then shown.
        String errorMessage = ErrorMessageFactory.create(mView.context(), errorBundle.getException());
        mView.showError(errorMessage);
    }

    private final class EditOperatorObserver extends DefaultObserver<OperatorResponse> {

        @Override
        public void onComplete() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(OperatorResponse operatorResponse) {
            // Unlike the house and user flows, the response is mapped back to an OperatorModel
            // before it reaches the view.
            mView.onOperatorUpdated(mOperatorModelDataMapper.transform(operatorResponse));
        }
    }
}
