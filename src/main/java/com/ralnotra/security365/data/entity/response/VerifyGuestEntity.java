package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Verify guest entity: the body that verifies a guest by code. Sent bare, with no wrapper key.
 */
public class VerifyGuestEntity {
    @SerializedName("verification_code")
    private String verificationCode;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("guest_id")
    private int guestId;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }
}
