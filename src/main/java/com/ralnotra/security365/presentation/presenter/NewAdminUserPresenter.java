/*
 * Drives the screen that registers an admin user: initialize loads the security questions for the
 * stored locale, and submit sends the filled-in form to the new-user use case. Both requests run
 * through use cases that report back to inner observer classes. Those observers switch the view's
 * loading indicator off, render the result, or turn a failure into a localized error message.
 * setView must be called first, because every step reads mNewAdminUserView and mLocale. destroy
 * disposes both use cases and drops the view reference.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetSecurityQuestionList;
import com.ralnotra.security365.domain.interactor.NewUserUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.SecurityQuestionResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.BaseResponseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.SecurityQuestionModelDataMapper;
import com.ralnotra.security365.presentation.model.SecurityQuestionModel;
import com.ralnotra.security365.presentation.view.NewAdminUserView;

import java.util.Collection;

import javax.inject.Inject;

@PerActivity
public class NewAdminUserPresenter implements Presenter {

    private final GetSecurityQuestionList getSecurityQuestionUseCase;
    private final NewUserUseCase newUserUseCase;
    private final SecurityQuestionModelDataMapper securityQuestionModelDataMapper;
    private final BaseResponseModelDataMapper baseResponseModelDataMapper;

    /**
     * Set by setView and cleared by destroy. Every view helper below dereferences it, so any call
     * before setView or after destroy throws a NullPointerException.
     */
    private NewAdminUserView mNewAdminUserView;
    /**
     * The locale is passed to both use-case parameter builders, so the question list and the
     * new-user request are made for the same locale.
     */
    private String mLocale;

    @Inject
    public NewAdminUserPresenter(NewUserUseCase newUserUseCase,
                                 GetSecurityQuestionList getSecurityQuestionList,
                                 SecurityQuestionModelDataMapper securityQuestionModelDataMapper,
                                 BaseResponseModelDataMapper baseResponseModelDataMapper) {

        this.getSecurityQuestionUseCase = getSecurityQuestionList;
        this.securityQuestionModelDataMapper = securityQuestionModelDataMapper;
        this.baseResponseModelDataMapper = baseResponseModelDataMapper;
        this.newUserUseCase = newUserUseCase;
    }

    public void setView(@NonNull NewAdminUserView view, String locale) {
        this.mNewAdminUserView = view;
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
        // Disposes each use case before releasing the view, so the presenter no longer holds the
        // activity's view after teardown.
        this.newUserUseCase.dispose();
        this.getSecurityQuestionUseCase.dispose();
        this.mNewAdminUserView = null;
    }

    /**
     * Initializes the presenter by start retrieving the question list.
     */
    public void initialize() {
        this.loadQuestionList();
    }

    /**
     * Loads all Security Question List.
     */
    private void loadQuestionList() {
        // Retry is hidden before loading is shown so a retry control left by an earlier failed
        // load doesn't sit beside the spinner. QuestionListObserver.onError shows it again if this
        // attempt fails.
        this.hideViewRetry();
        this.showViewLoading();
        this.getQuestionList();
    }

    /**
     * Unlike loadQuestionList, submit leaves the retry control alone, and a failure here only
     * shows an error message. The form values go unchecked into Params.forAdminUser together with
     * the stored locale.
     */
    public void submit(String username, String phoneNumber, String password, String passwordConfirmation, int securityQuestionId, String securityQuestionAnswer) {
        this.showViewLoading();
        this.newUserUseCase.execute(new NewAdminUserObserver(),
                NewUserUseCase.Params.forAdminUser
                        (this.mLocale, username, phoneNumber, password, passwordConfirmation, securityQuestionId, securityQuestionAnswer));
    }

    private void showViewLoading() {
        this.mNewAdminUserView.showLoading();
    }

    private void hideViewLoading() {
        this.mNewAdminUserView.hideLoading();
    }

    private void hideViewRetry() {
        this.mNewAdminUserView.hideRetry();
    }

    private void showViewRetry() {
        this.mNewAdminUserView.showRetry();
    }

    /**
     * Builds the display text from the bundled exception using the view's context, so it needs a
     * live view.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mNewAdminUserView.context(),
                errorBundle.getException());
        this.mNewAdminUserView.showError(errorMessage);
    }

    private void showQuestionCollectionInView(SecurityQuestionResponse securityQuestionResponse) {
        // Starts as null so that a missing or empty question list reaches the view as null, not as
        // an empty collection.
        Collection<SecurityQuestionModel> questionModelCollection = null;
        // For example, a null list or a list of size 0 skips the mapper and renders null, while a
        // list of three questions is mapped and rendered as three models.
        if (securityQuestionResponse.getSecurityQuestions() != null && securityQuestionResponse.getSecurityQuestions().size() > 0) {
            questionModelCollection = this.securityQuestionModelDataMapper.transform(securityQuestionResponse.getSecurityQuestions());
        }
        this.mNewAdminUserView.renderSecurityQuestionList(questionModelCollection);
    }

    private void getQuestionList() {
        this.getSecurityQuestionUseCase.execute(new QuestionListObserver(), GetSecurityQuestionList.Params.forSecurityQuestion(this.mLocale));
    }

    /**
     * Handles the admin-user request. The BaseResponse goes to the view unmapped, and the loading
     * indicator is cleared on completion or on error.
     */
    private final class NewAdminUserObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            NewAdminUserPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            NewAdminUserPresenter.this.hideViewLoading();
            NewAdminUserPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse response) {
            NewAdminUserPresenter.this.mNewAdminUserView.onAdminUserAdded(response);
        }
    }

    /**
     * Handles the security-question request. Besides clearing loading and showing the message, an
     * error also shows retry, which the next loadQuestionList hides again.
     */
    private final class QuestionListObserver extends DefaultObserver<SecurityQuestionResponse> {

        @Override
        public void onComplete() {
            NewAdminUserPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden first, then the error text is shown, then the retry control, so
            // the user is left with the message and a way to try again.
            NewAdminUserPresenter.this.hideViewLoading();
            NewAdminUserPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            NewAdminUserPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(SecurityQuestionResponse securityQuestions) {
            NewAdminUserPresenter.this.showQuestionCollectionInView(securityQuestions);
        }
    }
}
