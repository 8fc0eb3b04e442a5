package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Verify code entity: the body that verifies a new user's phone number with the code sent.
 */
public class VerifyCodeEntity {
    @SerializedName("verification_code")
    private String verificationCode;
    @SerializedName("phone_number")
    private String phoneNumber;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
