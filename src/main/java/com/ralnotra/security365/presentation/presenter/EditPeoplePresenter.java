/*
 * Drives the edit-people screen. setView supplies the view, auth token and locale, and
 * updateMyPeople maps both the old and the new PeopleModel to domain objects and sends them to
 * UpdatePeopleUseCase. The inner observer maps the PeopleResponse back to a UI model for the view,
 * and hides the loading indicator when the request completes or fails. updateMyPeople depends on
 * setView having run, and destroy disposes the use case and clears the view.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.UpdatePeopleUseCase;
import com.ralnotra.security365.domain.response.PeopleResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.EditPeopleView;

import javax.inject.Inject;

@PerActivity
public class EditPeoplePresenter implements Presenter {

    private EditPeopleView mView;
    private String mAuthToken;
    private String mLocale;

    private final UpdatePeopleUseCase mUpdatePeopleUseCase;
    private final PeopleModelDataMapper mPeopleModelDataMapper;

    @Inject
    public EditPeoplePresenter(UpdatePeopleUseCase updatePeopleUseCase, PeopleModelDataMapper peopleModelDataMapper) {
        mUpdatePeopleUseCase = updatePeopleUseCase;
        mPeopleModelDataMapper = peopleModelDataMapper;
    }

    public void setView(@NonNull EditPeopleView view, String authToken, String locale) {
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
        mUpdatePeopleUseCase.dispose();
        // With the view cleared, updateMyPeople would fail on its first view call, so it must not
        // be called after destroy.
        mView = null;
    }

    public void updateMyPeople(PeopleModel oldPeople, PeopleModel newPeople) {
        this.showViewLoading();
        // The previous and the edited entry go through the same mapper, so the use case gets two
        // domain objects of one type.
        this.mUpdatePeopleUseCase.execute(new EditPeopleObserver(), UpdatePeopleUseCase.Params.forPeople(
                mAuthToken,
                mLocale,
                mPeopleModelDataMapper.transform(oldPeople),
                mPeopleModelDataMapper.transform(newPeople)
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
        String errorMessage = ErrorMessageFactory.create(mView.context(), errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private final class EditPeopleObserver extends DefaultObserver<PeopleResponse> {

        @Override
        public void onComplete() {
            // Hiding loading on completion rather than in onNext keeps the indicator visible until
            // the stream finishes.
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(PeopleResponse people) {
            // The response is converted back to a PeopleModel, so the view only deals with
            // presentation models.
            mView.onPeopleUpdated(mPeopleModelDataMapper.transform(people));
        }
    }
}
