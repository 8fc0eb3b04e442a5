/*
 * Three strings that Gson maps to phone_number, verification_code and answer, each with a getter
 * and a setter.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Reset password entity: the body of both password reset requests.
 */
public class ResetPasswordEntity {
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * A field that is never set stays null; whether it then appears in the JSON depends on the
     * Gson serializeNulls setting.
     */
    @SerializedName("verification_code")
    private String verificationCode;
    @SerializedName("answer")
    private String answer;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
