/*
 * Holds a phone number and a password that Gson maps to the JSON keys phone_number and password;
 * both start null until their setters are called.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Admin login entity: the login request body, also the base of OperatorLoginEntity.
 */
public class AdminLoginEntity {
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("password")
    private String password;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
