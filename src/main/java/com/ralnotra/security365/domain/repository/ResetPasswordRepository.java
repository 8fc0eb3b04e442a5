package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.NewPassword;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;

import io.reactivex.Observable;

/**
 * Password reset calls. None takes an auth token, only the locale and a request object.
 * passwordReset and passwordResetToken share request and response types.
 */
public interface ResetPasswordRepository {
    /**
     * Get an {@link Observable} with reset password.
     */
    Observable<ResetPasswordResponse> passwordReset(final String locale, final ResetPassword resetPassword);
    /**
     * Get an {@link Observable} with reset password token.
     */
    Observable<ResetPasswordResponse> passwordResetToken(final String locale, final ResetPassword resetPassword);
    /**
     * Get an {@link Observable} with new reset password.
     */
    Observable<BaseResponse> newPassword(final String locale, final NewPassword newPassword);
}
