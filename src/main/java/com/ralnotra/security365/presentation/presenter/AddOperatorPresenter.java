/*
 * Backs an add-operator screen. After setView supplies the view, auth token and locale, submit
 * shows loading and runs CreateOperatorUseCase with those values plus the operator's name, phone,
 * password pair and house id. The inner observer maps each OperatorResponse through
 * OperatorModelDataMapper before handing it to onOperatorAdded, hides loading on completion, and
 * on error hides loading and shows a message from ErrorMessageFactory. initialize only hides the
 * retry control and shows loading; it starts no request. destroy disposes the use case and clears
 * the view, and every view helper needs setView to have run first.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.CreateOperatorUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;
import com.ralnotra.security365.presentation.view.AddOperatorView;

import javax.inject.Inject;

@PerActivity
public class AddOperatorPresenter implements Presenter {

    private AddOperatorView mView;
    private final CreateOperatorUseCase createOperatorUseCase;

    private String mAuthToken;
    private String mLocale;

    /**
     * Converts the domain OperatorResponse into the model type that the view receives.
     */
    private final OperatorModelDataMapper mOperatorModelDataMapper;

    @Inject
    public AddOperatorPresenter(CreateOperatorUseCase createOperatorUseCase, OperatorModelDataMapper operatorModelDataMapper) {
        this.createOperatorUseCase = createOperatorUseCase;
        this.mOperatorModelDataMapper = operatorModelDataMapper;
    }

    public void setView(@NonNull AddOperatorView view, String authToken, String locale) {
        mView = view;
        mAuthToken = authToken;
        mLocale = locale;
    }

    public void initialize() {
        this.loadHouseList();
    }

    /**
     * Hides retry before showing loading, so this call never leaves both indicators visible
     * together.
     */
    private void loadHouseList() {
        this.hideViewRetry();
        this.showViewLoading();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.createOperatorUseCase.dispose();
        this.mView = null;
    }

    /**
     * Both password strings are forwarded as given, and this method does not compare them; houseId
     * goes through as a plain int.
     */
    public void submit(String name, String phoneNumber, String password, String passwordConfirmation, int houseId) {
        showViewLoading();
        createOperatorUseCase.execute(new AddOperatorObserver(), CreateOperatorUseCase.Params.forOperator(mAuthToken, mLocale, name, phoneNumber, password, passwordConfirmation, houseId));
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

    /**
     * A new instance is created for each submit. Its callbacks go through the outer presenter's
     * mView, which is read when each callback fires.
     */
    private final class AddOperatorObserver extends DefaultObserver<OperatorResponse> {

        @Override
        public void onComplete() {
            AddOperatorPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AddOperatorPresenter.this.hideViewLoading();
            AddOperatorPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(OperatorResponse operatorResponse) {
            AddOperatorPresenter.this.mView.onOperatorAdded(AddOperatorPresenter.this.mOperatorModelDataMapper.transform(operatorResponse));
        }
    }
}
