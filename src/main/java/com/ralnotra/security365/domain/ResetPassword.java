package com.ralnotra.security365.domain;

/**
 * Business Model Entity for a password reset request.
 */
public class ResetPassword {
    /**
     * phone number of the user
     */
    private String phoneNumber;

    /**
     * code sent to the phone
     */
    private String verificationCode;

    /**
     * answer to the security question
     */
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
