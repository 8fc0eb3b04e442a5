/*
 * Request body with three setters and no getters: they fill the code, phone number and person id
 * that Gson sends under verification_code, phone_number and person_id.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Verify people entity: the body that verifies a person by code.
 */
public class VerifyPeopleEntity {
    @SerializedName("verification_code")
    private String verificationCode;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * personId stays 0 if it is never set.
     */
    @SerializedName("person_id")
    private int personId;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }
}
