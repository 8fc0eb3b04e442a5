/*
 * User record mapped by Gson by the annotated keys, with a getter and a setter for every field.
 * One type holds the account fields (name, phone number, email, password and its confirmation, the
 * answers to security questions and a nested picture) beside the counters and balance under
 * total_house, total_guest, total_my_people and available_balance. Missing numbers read as 0, and
 * missing text, dates, the list and the picture as null.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * User entity: the admin user, with the answers to the security questions and the profile picture.
 */
public class UserEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("password")
    private String password;
    /**
     * The Java field is confirmPassword and the JSON key is password_confirmation; nothing here
     * checks that it equals password.
     */
    @SerializedName("password_confirmation")
    private String confirmPassword;
    /**
     * email is plain text, and nothing here checks its format.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * totalHouse, totalGuest and totalMyPeople are taken as sent. Note the singular keys
     * total_house and total_guest against total_my_people, and HouseEntity's plural total_guests.
     */
    @SerializedName("total_house")
    private int totalHouse;
    /**
     * availableBalance is a double, so an amount like 10.1 may not be exact in binary; compare it
     * with a tolerance rather than ==.
     */
    @SerializedName("available_balance")
    private double availableBalance;
    @SerializedName("total_guest")
    private int totalGuest;
    @SerializedName("total_my_people")
    private int totalMyPeople;
    /**
     * Null when the key is absent; setSecurityQuestionAnsEntityList stores the given list
     * reference, so later changes to that list show up here.
     */
    @SerializedName("security_question_answers")
    private List<SecurityQuestionAnsEntity> securityQuestionAnsEntityList;
    /**
     * A single nested picture under media, null when absent.
     */
    @SerializedName("media")
    private MediaEntity mediaEntity;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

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

    public List<SecurityQuestionAnsEntity> getSecurityQuestionAnsEntityList() {
        return securityQuestionAnsEntityList;
    }

    public void setSecurityQuestionAnsEntityList(List<SecurityQuestionAnsEntity> securityQuestionAnsEntityList) {
        this.securityQuestionAnsEntityList = securityQuestionAnsEntityList;
    }

    public MediaEntity getMediaEntity() {
        return mediaEntity;
    }

    public void setMediaEntity(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
    }
}
