/*
 * Deletes one operator from a details screen. delete maps the presentation OperatorModel to a
 * domain Operator and runs the delete use case with the stored auth token and locale. The inner
 * observer clears the loading indicator on completion or on error and shows a localized message on
 * failure. On success it hands the mapped response to the view. setView must run before delete,
 * and destroy disposes the use case and drops the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.DeleteOperatorUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.OperatorModelDataMapper;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.view.OperatorDetailsView;

import javax.inject.Inject;

@PerActivity
public class OperatorDetailsPresenter implements Presenter {

    private final DeleteOperatorUseCase deleteOperatorUseCase;
    private final OperatorModelDataMapper operatorModelDataMapper;
    private final BaseResponseModelDataMapper baseResponseModelDataMapper;

    /**
     * All three fields are set together by setView. The token and locale are read on each delete,
     * so calling setView again changes what the next request sends.
     */
    private OperatorDetailsView mView;
    private String mAuthToken;
    private String mLocale;

    @Inject
    public OperatorDetailsPresenter(DeleteOperatorUseCase deleteOperatorUseCase,
                                    OperatorModelDataMapper operatorModelDataMapper,
                                    BaseResponseModelDataMapper baseResponseModelDataMapper) {
        this.deleteOperatorUseCase = deleteOperatorUseCase;
        this.operatorModelDataMapper = operatorModelDataMapper;
        this.baseResponseModelDataMapper = baseResponseModelDataMapper;
    }

    public void setView(@NonNull OperatorDetailsView view, String authToken, String locale) {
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
        this.deleteOperatorUseCase.dispose();
        this.mView = null;
    }

    /**
     * Loading is shown first. The model is then turned into a domain Operator, so the use case
     * never receives presentation types.
     */
    public void delete(OperatorModel model) {
        this.showViewLoading();
        Operator operator = this.operatorModelDataMapper.transform(model);
        this.deleteOperatorUseCase.execute(new DeleteOperatorObserver(),
                DeleteOperatorUseCase.Params.forOperator(this.mAuthToken, this.mLocale, operator));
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
     * A failed delete does not show a retry control, unlike the list loaders; the user only gets
     * the error message.
     */
    private final class DeleteOperatorObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            OperatorDetailsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            OperatorDetailsPresenter.this.hideViewLoading();
            OperatorDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse response) {
            // The raw BaseResponse is passed through baseResponseModelDataMapper, so
            // onOperatorDeleted receives the presentation-side form of the result.
            OperatorDetailsPresenter.this.mView.onOperatorDeleted(OperatorDetailsPresenter.this.baseResponseModelDataMapper.transform(response));
        }
    }

}
