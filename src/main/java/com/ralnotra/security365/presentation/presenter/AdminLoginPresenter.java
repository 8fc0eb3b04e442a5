/*
 * Runs the admin login screen and a three-step password recovery, each as a separate use case, all
 * sharing the view and the locale set by setView. Every public action hides retry, shows loading
 * and executes its use case with Params built from the locale and the user's input. Each action
 * has its own inner observer, which hides loading on completion or error, shows an
 * ErrorMessageFactory message on error, and forwards the result to a matching view method. Login
 * results pass through LoginResponseModelDataMapper, while the password responses reach the view
 * unchanged.
 */
package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.AdminLoginUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.NewPasswordUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordTokenUseCase;
import com.ralnotra.security365.domain.interactor.ResetPasswordUseCase;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.LoginResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.LoginResponseModelDataMapper;
import com.ralnotra.security365.presentation.view.AdminLoginView;

import javax.inject.Inject;

@PerActivity
public class AdminLoginPresenter implements Presenter {

    private final AdminLoginUseCase adminLoginUseCase;
    private final ResetPasswordUseCase resetPasswordUseCase;
    private final ResetPasswordTokenUseCase resetPasswordTokenUseCase;
    private final NewPasswordUseCase newPasswordUseCase;
    /**
     * Only the login path maps its response; reset and new-password responses skip this mapper.
     */
    private final LoginResponseModelDataMapper loginResponseModelDataMapper;

    private AdminLoginView mAdminLoginView;
    /**
     * Passed into every one of the four Params builders. No auth token is held here, so none of
     * these requests carry one from this class.
     */
    private String mLocale;

    @Inject
    public AdminLoginPresenter(AdminLoginUseCase adminLoginUseCase, ResetPasswordUseCase resetPasswordUseCase, ResetPasswordTokenUseCase resetPasswordTokenUseCase,
                               NewPasswordUseCase newPasswordUseCase, LoginResponseModelDataMapper loginResponseModelDataMapper) {
        this.adminLoginUseCase = adminLoginUseCase;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.resetPasswordTokenUseCase = resetPasswordTokenUseCase;
        this.newPasswordUseCase = newPasswordUseCase;
        this.loginResponseModelDataMapper = loginResponseModelDataMapper;
    }

    public void setView(@NonNull AdminLoginView view, String locale) {
        mAdminLoginView = view;
        mLocale = locale;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Disposes the login and password-reset use cases, then drops the view. After this, any view
     * helper would dereference null.
     */
    @Override
    public void destroy() {
        this.adminLoginUseCase.dispose();
        this.resetPasswordUseCase.dispose();
        this.resetPasswordTokenUseCase.dispose();
        this.newPasswordUseCase.dispose();
        this.mAdminLoginView = null;
    }

    /**
     * Phone number and password go straight into the Params; no validation happens in this method.
     */
    public void login(String phoneNumber, String password) {
        // Retry is hidden before loading shows, the same order used by all four actions.
        this.hideViewRetry();
        this.showViewLoading();
        this.adminLoginUseCase.execute(new adminLoginObserver(), AdminLoginUseCase.Params.forAdminLogin(mLocale, phoneNumber, password));
    }

    /**
     * First recovery step: takes only the phone number, and its result reaches the view through
     * passwordReset.
     */
    public void resetPassword(String phoneNumber) {
        this.hideViewRetry();
        this.showViewLoading();
        this.resetPasswordUseCase.execute(new PasswordResetObserver(), ResetPasswordUseCase.Params.forPassword(mLocale, phoneNumber));
    }

    /**
     * Final step: sends the phone number, the reset token and both password fields; the view gets
     * a BaseResponse through newPassword.
     */
    public void newPassword(String phoneNumber, String passwordResetToken, String password, String passwordConfirmation) {
        this.hideViewRetry();
        this.showViewLoading();
        this.newPasswordUseCase.execute(new NewPasswordObserver(), NewPasswordUseCase.Params.forPassword(mLocale, phoneNumber, passwordResetToken, password, passwordConfirmation));
    }

    /**
     * Returns the same ResetPasswordResponse type as resetPassword. The view tells the two apart
     * only by which callback fires, which here is passwordResetToken.
     */
    public void resetPasswordToken(String phoneNumber, String verificationCode, String answer) {
        this.hideViewRetry();
        this.showViewLoading();
        this.resetPasswordTokenUseCase.execute(new PasswordResetTokenObserver(), ResetPasswordTokenUseCase.Params.forPassword(mLocale, phoneNumber, verificationCode, answer));
    }

    private void showViewLoading() {
        this.mAdminLoginView.showLoading();
    }

    private void hideViewLoading() {
        this.mAdminLoginView.hideLoading();
    }

    private void hideViewRetry() {
        this.mAdminLoginView.hideRetry();
    }

    private void showViewRetry() {
        this.mAdminLoginView.showRetry();
    }

    /**
     * Reads the view's context to build the text, so the view must still be attached.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mAdminLoginView.context(),
                errorBundle.getException());
        this.mAdminLoginView.showError(errorMessage);
    }

    /**
     * Converts the domain LoginResponse into the view's model type before onSuccess, so the view
     * never receives the raw response.
     */
    private void showResponse(LoginResponse loginResponse) {
        mAdminLoginView.onSuccess(this.loginResponseModelDataMapper.transform(loginResponse));
    }

    /**
     * A fresh instance is created for each login call. onNext routes through showResponse, which
     * keeps the mapping inside the presenter.
     */
    private final class adminLoginObserver extends DefaultObserver<LoginResponse> {

        @Override
        public void onComplete() {
            AdminLoginPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AdminLoginPresenter.this.hideViewLoading();
            AdminLoginPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(LoginResponse loginResponse) {
            AdminLoginPresenter.this.showResponse(loginResponse);
        }
    }

    /**
     * Handles the first recovery step. It shares its result type with PasswordResetTokenObserver
     * but calls a different view method.
     */
    private final class PasswordResetObserver extends DefaultObserver<ResetPasswordResponse> {

        @Override
        public void onComplete() {
            AdminLoginPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AdminLoginPresenter.this.hideViewLoading();
            AdminLoginPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ResetPasswordResponse resetPasswordResponse) {
            AdminLoginPresenter.this.mAdminLoginView.passwordReset(resetPasswordResponse);
        }
    }

    /**
     * Same ResetPasswordResponse type as PasswordResetObserver, delivered to passwordResetToken
     * instead of passwordReset.
     */
    private final class PasswordResetTokenObserver extends DefaultObserver<ResetPasswordResponse> {

        @Override
        public void onComplete() {
            AdminLoginPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AdminLoginPresenter.this.hideViewLoading();
            AdminLoginPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ResetPasswordResponse resetPasswordResponse) {
            AdminLoginPresenter.this.mAdminLoginView.passwordResetToken(resetPasswordResponse);
        }
    }

    /**
     * Hands the BaseResponse unchanged to the view's newPassword.
     */
    private final class NewPasswordObserver extends DefaultObserver<BaseResponse> {

        @Override
        public void onComplete() {
            AdminLoginPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AdminLoginPresenter.this.hideViewLoading();
            AdminLoginPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            AdminLoginPresenter.this.mAdminLoginView.newPassword(baseResponse);
        }
    }
}
