/*
 * Converts the objects of the password-reset exchange between entity and domain forms: the reset
 * response one way, the new-password and reset-request pairs both ways, and a bare
 * status-and-message response. Every method follows one shape, returning null for null input and
 * otherwise copying fields one to one without checks or conversion. All overloads share the name
 * transform and differ only by parameter type, so a call with a literal null would be ambiguous
 * and fail to compile; callers need a typed argument.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;
import com.ralnotra.security365.domain.NewPassword;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResetPasswordDataMapper {

    /**
     * Package-private injectable constructor; the mapper has no state to initialise.
     */
    @Inject
    ResetPasswordDataMapper() {

    }

    /**
     * Copies phone number, reset token and security question along with status code and message.
     */
    public ResetPasswordResponse transform(ResetPasswordResponseEntity resetPasswordResponseEntity) {
        ResetPasswordResponse resetPasswordResponse = null;
        if (resetPasswordResponseEntity != null) {
            resetPasswordResponse = new ResetPasswordResponse();
            resetPasswordResponse.setPhoneNumber(resetPasswordResponseEntity.getPhoneNumber());
            resetPasswordResponse.setPasswordResetToken(resetPasswordResponseEntity.getPasswordResetToken());
            resetPasswordResponse.setSecurityQuestion(resetPasswordResponseEntity.getSecurityQuestion());
            resetPasswordResponse.setStatusCode(resetPasswordResponseEntity.getStatusCode());
            resetPasswordResponse.setMessage(resetPasswordResponseEntity.getMessage());
        }
        return resetPasswordResponse;
    }

    /**
     * Builds the entity for setting a new password; password and confirmation are copied as given,
     * with no check that they match.
     */
    public NewPasswordEntity transform(NewPassword newPassword) {
        NewPasswordEntity newPasswordEntity = null;
        if (newPassword != null) {
            newPasswordEntity = new NewPasswordEntity();
            newPasswordEntity.setPhoneNumber(newPassword.getPhoneNumber());
            newPasswordEntity.setPasswordResetToken(newPassword.getPasswordResetToken());
            newPasswordEntity.setPassword(newPassword.getPassword());
            newPasswordEntity.setPasswordConfirmation(newPassword.getPasswordConfirmation());
        }
        return newPasswordEntity;
    }

    /**
     * Reverse of the method above, field for field.
     */
    public NewPassword transform(NewPasswordEntity newPasswordEntity) {
        NewPassword newPassword = null;
        if (newPasswordEntity != null) {
            newPassword = new NewPassword();
            newPassword.setPhoneNumber(newPasswordEntity.getPhoneNumber());
            newPassword.setPasswordResetToken(newPasswordEntity.getPasswordResetToken());
            newPassword.setPassword(newPasswordEntity.getPassword());
            newPassword.setPasswordConfirmation(newPasswordEntity.getPasswordConfirmation());
        }
        return newPassword;
    }

    /**
     * Request entity carries phone number, verification code and security answer; any of them
     * stays null if unset on the domain object.
     */
    public ResetPasswordEntity transform(ResetPassword resetPassword) {
        ResetPasswordEntity resetPasswordEntity = null;
        if (resetPassword != null) {
            resetPasswordEntity = new ResetPasswordEntity();
            resetPasswordEntity.setPhoneNumber(resetPassword.getPhoneNumber());
            resetPasswordEntity.setVerificationCode(resetPassword.getVerificationCode());
            resetPasswordEntity.setAnswer(resetPassword.getAnswer());
        }
        return resetPasswordEntity;
    }

    /**
     * Mirror of the request mapping, from entity back to domain.
     */
    public ResetPassword transform(ResetPasswordEntity resetPasswordEntity) {
        ResetPassword resetPassword = null;
        if (resetPasswordEntity != null) {
            resetPassword = new ResetPassword();
            resetPassword.setPhoneNumber(resetPasswordEntity.getPhoneNumber());
            resetPassword.setVerificationCode(resetPasswordEntity.getVerificationCode());
            resetPassword.setAnswer(resetPasswordEntity.getAnswer());
        }
        return resetPassword;
    }

    /**
     * Maps the plain status-and-message response, with null in giving null out.
     */
    public BaseResponse transform(BaseResponseEntity baseResponseEntity) {
        BaseResponse baseResponse = null;
        if (baseResponseEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(baseResponseEntity.getStatusCode());
            baseResponse.setMessage(baseResponseEntity.getMessage());
        }
        return baseResponse;
    }
}
