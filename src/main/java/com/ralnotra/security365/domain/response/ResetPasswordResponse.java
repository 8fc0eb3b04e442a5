package com.ralnotra.security365.domain.response;

/**
 * Response of a password reset step.
 */
public class ResetPasswordResponse extends BaseResponse {
    /**
     * phone number of the user
     */
    private String phoneNumber;

    /**
     * token for setting the new password
     */
    private String passwordResetToken;

    /**
     * security question of the user
     */
    private String securityQuestion;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }
}
