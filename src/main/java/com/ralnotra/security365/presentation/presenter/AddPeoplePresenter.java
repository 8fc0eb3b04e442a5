/*
 * Backs an add-people screen. setView stores the view, auth token and locale. submit converts a
 * PeopleModel to its domain form with PeopleModelDataMapper, shows loading, and runs
 * CreatePeopleUseCase with the token, the locale and the converted data. The same mapper turns
 * each PeopleResponse back into a model for onPeopleAdded; completion hides loading, and an error
 * hides it and shows an ErrorMessageFactory message. destroy disposes the use case and clears the
 * view, and setView must run before submit or any view call.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.CreatePeopleUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.response.PeopleResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.AddPeopleView;

import javax.inject.Inject;

@PerActivity
public class AddPeoplePresenter implements Presenter {

    private AddPeopleView mView;
    private final CreatePeopleUseCase mCreatePeopleUseCase;

    private String mAuthToken;
    private String mLocale;

    /**
     * Used in both directions: model to request data in submit, and response to model in onNext.
     */
    private final PeopleModelDataMapper mPeopleModelDataMapper;

    @Inject
    public AddPeoplePresenter(CreatePeopleUseCase createPeopleUseCase, PeopleModelDataMapper peopleModelDataMapper) {
        this.mCreatePeopleUseCase = createPeopleUseCase;
        this.mPeopleModelDataMapper = peopleModelDataMapper;
    }

    public void setView(@NonNull AddPeopleView view, String authToken, String locale) {
        mView = view;
        mAuthToken = authToken;
        mLocale = locale;
    }

    /**
     * Has an empty body, so calling it changes no state and starts no request.
     */
    public void initialize() {
    }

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
        this.mCreatePeopleUseCase.dispose();
        this.mView = null;
    }

    /**
     * peopleModel is converted on the caller's thread while the Params argument is evaluated,
     * before execute receives it.
     */
    public void submit(PeopleModel peopleModel) {
        showViewLoading();
        mCreatePeopleUseCase.execute(new AddPeopleObserver(), CreatePeopleUseCase.Params.forPeople(mAuthToken, mLocale, mPeopleModelDataMapper.transform(peopleModel)));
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
     * One instance is created per submit. Its callbacks reach the view through the enclosing
     * presenter's mView as it stands when each one fires.
     */
    private final class AddPeopleObserver extends DefaultObserver<PeopleResponse> {

        @Override
        public void onComplete() {
            AddPeoplePresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AddPeoplePresenter.this.hideViewLoading();
            AddPeoplePresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(PeopleResponse peopleResponse) {
            AddPeoplePresenter.this.mView.onPeopleAdded(AddPeoplePresenter.this.mPeopleModelDataMapper.transform(peopleResponse));
        }
    }
}
