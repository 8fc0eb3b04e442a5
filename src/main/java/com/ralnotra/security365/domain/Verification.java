package com.ralnotra.security365.domain;

/**
 * Business Model Entity for verifying a guest or person by code.
 */
public class Verification {
    /**
     * id of the guest or person
     */
    private int personId;

    /**
     * phone number the code was sent to
     */
    private String phoneNumber;

    /**
     * code entered
     */
    private String verificationCode;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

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
}
