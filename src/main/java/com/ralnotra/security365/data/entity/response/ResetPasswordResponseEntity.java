package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Password reset response: the phone number, the reset token and the user's security question.
 */
public class ResetPasswordResponseEntity extends BaseResponseEntity {
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("password_reset_token")
    private String passwordResetToken;
    @SerializedName("security_question")
    private String securityQuestion;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }
}
