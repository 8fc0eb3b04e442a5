/*
 * Request body of four strings that Gson maps to phone_number, password_reset_token, password and
 * password_confirmation, each with its own getter and setter.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * New password entity: the body that sets a new password with the reset token.
 */
public class NewPasswordEntity {
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * The reset token is carried as text, unchanged.
     */
    @SerializedName("password_reset_token")
    private String passwordResetToken;
    /**
     * password and passwordConfirmation are separate fields that nothing here compares, so a
     * mismatch is sent as given.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("password_confirmation")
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
