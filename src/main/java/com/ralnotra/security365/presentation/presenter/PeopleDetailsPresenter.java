/*
 * Drives the person details screen. setView stores the view with the token and locale,
 * deletePeople maps the shown PeopleModel to a domain People and runs the delete, and an inner
 * observer turns the outcome into view calls. Calls must come in the order setView, deletePeople,
 * destroy, because every helper dereferences the view. The get-people use case is only disposed
 * here and is never executed.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.DeletePeopleUseCase;
import com.ralnotra.security365.domain.interactor.GetMyPeopleUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.view.PeopleDetailsView;

import javax.inject.Inject;

/**
 * {@link Presenter} of the person details screen. The screen shows the person it is given, so the
 * only request made here is the delete.
 */
@PerActivity
public class PeopleDetailsPresenter implements Presenter {

    private final GetMyPeopleUseCase mGetMyPeopleUseCase;
    private final PeopleModelDataMapper mPeopleModelDataMapper;
    private final DeletePeopleUseCase mDeletePeopleUseCase;

    private String mAuthToken;
    private String mLocale;
    private PeopleDetailsView mView;

    @Inject
    public PeopleDetailsPresenter(GetMyPeopleUseCase myPeopleUseCase,
                                  PeopleModelDataMapper peopleModelDataMapper,
                                  DeletePeopleUseCase deletePeopleUseCase) {
        this.mGetMyPeopleUseCase = myPeopleUseCase;
        this.mPeopleModelDataMapper = peopleModelDataMapper;
        this.mDeletePeopleUseCase = deletePeopleUseCase;
    }

    /**
     * Must be called before deletePeople; the stored token and locale are sent with the request.
     */
    public void setView(@NonNull PeopleDetailsView view, String authToken, String locale) {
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
        // Both use cases are disposed before the view is cleared, because a delete still running
        // would otherwise call back into a null view.
        this.mGetMyPeopleUseCase.dispose();
        this.mDeletePeopleUseCase.dispose();
        this.mView = null;
    }

    /**
     * Deletes the person; the response goes to the view's onPeopleDeleted.
     */
    public void deletePeople(PeopleModel peopleModel) {
        // Loading is shown before the request starts, and only onComplete or onError hides it
        // again.
        this.showViewLoading();
        // The delete works on a domain People, so the screen's model is mapped first; the token
        // and locale come from setView.
        final People people = mPeopleModelDataMapper.transform(peopleModel);
        this.mDeletePeopleUseCase.execute(new DeletePeopleObserver(),
                DeletePeopleUseCase.Params.forPeople(this.mAuthToken, this.mLocale, people));
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The message is built with the view's context, so the view must still be set when an
        // error arrives.
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * The callbacks reach the presenter through PeopleDetailsPresenter.this, so they act on
     * whichever view is set at the moment they run.
     */
    private final class DeletePeopleObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            PeopleDetailsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // A failed delete shows only the error message, with no retry view.
            PeopleDetailsPresenter.this.hideViewLoading();
            PeopleDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            // The presenter does not inspect the response: onPeopleDeleted receives it whole, and
            // loading stays shown until onComplete.
            PeopleDetailsPresenter.this.mView.onPeopleDeleted(baseResponse);
        }
    }
}
