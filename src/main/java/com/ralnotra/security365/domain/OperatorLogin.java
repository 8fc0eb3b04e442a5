package com.ralnotra.security365.domain;

/**
 * Business Model Entity used for operator login authentication.
 */
public class OperatorLogin extends AdminLogin {
    /**
     * phone number for Admin operator
     */
    private String adminPhoneNumber;

    /**
     * @return - admin phone number for operator authentication.
     */
    public String getAdminPhoneNumber() {
        return adminPhoneNumber;
    }

    /**
     * Operator Admin phone number for authentication.
     * @param adminPhoneNumber - admin phone number.
     */
    public void setAdminPhoneNumber(String adminPhoneNumber) {
        this.adminPhoneNumber = adminPhoneNumber;
    }
}
