/*
 * Mutable, Serializable record of an admin user: identity and contact fields, a password and its
 * confirmation, creation and update times, house, guest and people counts, a balance, security
 * answers and profile media. The accessors only store and return references. No field is checked,
 * derived or kept in step with another, so callers fill and read it as they need.
 */
package com.ralnotra.security365.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Business Model Entity for the admin user. Serializable, since a user travels in an
 * intent extra to the user update screen.
 */
public class User implements Serializable {
    /**
     * user id
     */
    private int id;

    /**
     * user name
     */
    private String name;

    /**
     * user phone number
     */
    private String phoneNumber;

    /**
     * user email
     */
    private String email;

    /**
     * user password
     */
    private String password;

    /**
     * user password again
     */
    private String confirmPassword;

    /**
     * creation time
     */
    private Date createdAt;

    /**
     * last update time
     */
    private Date updatedAt;

    /**
     * number of houses
     */
    private int totalHouse;

    /**
     * available balance
     */
    private double availableBalance;

    /**
     * number of guests
     */
    private int totalGuest;

    /**
     * number of people
     */
    private int totalMyPeople;

    /**
     * answers to security questions
     */
    private List<SecurityQuestionAns> securityQuestionAnsList;

    /**
     * profile picture
     */
    private Media media;

    /**
     * Returns 0 until setId is called, as does every int field here.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password and its confirmation are stored independently; nothing here compares them, so a
     * mismatch is kept as set.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Keeps the caller's Date object itself, so changing that Date later also changes this user's
     * creation time; the same holds for updatedAt.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getTotalHouse() {
        return totalHouse;
    }

    public void setTotalHouse(int totalHouse) {
        this.totalHouse = totalHouse;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Stored as a double with no rounding, so a sum such as 0.1 + 0.2 is kept as
     * 0.30000000000000004.
     */
    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public int getTotalGuest() {
        return totalGuest;
    }

    public void setTotalGuest(int totalGuest) {
        this.totalGuest = totalGuest;
    }

    public int getTotalMyPeople() {
        return totalMyPeople;
    }

    public void setTotalMyPeople(int totalMyPeople) {
        this.totalMyPeople = totalMyPeople;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it changes this user; it is null
     * until set.
     */
    public List<SecurityQuestionAns> getSecurityQuestionAnsList() {
        return securityQuestionAnsList;
    }

    /**
     * The field is typed only as List, so the list passed in must be a serializable implementation
     * such as ArrayList, or serializing the user throws NotSerializableException.
     */
    public void setSecurityQuestionAnsList(List<SecurityQuestionAns> securityQuestionAnsList) {
        this.securityQuestionAnsList = securityQuestionAnsList;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
