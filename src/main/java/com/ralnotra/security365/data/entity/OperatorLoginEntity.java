package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Operator login entity.
 */
public class OperatorLoginEntity extends AdminLoginEntity {

    /**
     * Adds one JSON key on top of the inherited login fields, which Gson also reads and writes for
     * this subclass.
     */
    @SerializedName("admin_phone_number")
    private String adminPhoneNumber;

    /**
     * Gets admin phone number.
     *
     * @return the admin phone number
     */
    public String getAdminPhoneNumber() {
        return this.adminPhoneNumber;
    }

    /**
     * Sets admin phone number.
     *
     * @param adminPhoneNumber the admin phone number
     */
    public void setAdminPhoneNumber(String adminPhoneNumber) {
        this.adminPhoneNumber = adminPhoneNumber;
    }
}
