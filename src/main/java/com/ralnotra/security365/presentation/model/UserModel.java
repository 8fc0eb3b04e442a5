package com.ralnotra.security365.presentation.model;

import java.io.Serializable;

/**
 * An admin user as the screens use it. Registration fills the name, phone, passwords and
 * security answer; nested in houses and operators it carries only the name.
 */
public class UserModel implements Serializable {

    private String name;
    private String phoneNumber;
    private String password;
    private String confirmPassword;
    private SecurityQuestionAnsModel securityQuestionAnsModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setSecurityQuestionAnsModel(SecurityQuestionAnsModel securityQuestionAnsModel) {
        this.securityQuestionAnsModel = securityQuestionAnsModel;
    }
}
