/*
 * Admin login screen contract. It covers the login entry point, the steps of the password-reset
 * flow and successful login. The reset steps pass the raw responses, while success passes a mapped
 * login model.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;
import com.ralnotra.security365.presentation.model.LoginResponseModel;

public interface AdminLoginView extends LoadDataView {
    /**
     * Called with the entered credentials, so the view itself starts the login.
     */
    void login(String username, String password);
    void passwordResetToken(ResetPasswordResponse resetPasswordResponse);
    void passwordReset(ResetPasswordResponse resetPasswordResponse);
    void newPassword(BaseResponse baseResponse);
    void onSuccess(LoginResponseModel loginResponseModel);
}
