package com.ralnotra.security365.domain;

/**
 * Business Model Entity used for admin login authentication.
 */
public class AdminLogin {
    /**
     * phone number the user logs in with
     */
    private String phoneNumber;

    /**
     * login password
     */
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
