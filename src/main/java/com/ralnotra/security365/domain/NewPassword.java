package com.ralnotra.security365.domain;

/**
 * Business Model Entity for setting a new password with a reset token.
 */
public class NewPassword {
    /**
     * phone number of the user
     */
    private String phoneNumber;

    /**
     * token from the password reset
     */
    private String passwordResetToken;

    /**
     * new password
     */
    private String password;

    /**
     * new password again
     */
    private String passwordConfirmation;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }
}
