/*
 * Operator record mapped by Gson by the annotated keys, with a getter and a setter for every
 * field. It holds name, phone number, password and its confirmation beside the linked user and
 * house ids, the nested user and house, and a value under admin_balance.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Operator entity. The user and the house are nested objects.
 */
public class OperatorEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("password")
    private String password;
    /**
     * passwordConfirmation is kept apart from password, and nothing in this class compares the
     * two.
     */
    @SerializedName("password_confirmation")
    private String passwordConfirmation;
    /**
     * userId and houseId are primitive ints, so absent or null keys read as 0, the same as an id
     * of 0.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("house_id")
    private int houseId;
    @SerializedName("user")
    private UserEntity userEntity;
    /**
     * The nested HouseEntity may hold its own list of operators.
     */
    @SerializedName("house")
    private HouseEntity houseEntity;
    /**
     * adminBalance is a double read from admin_balance; a missing key gives 0.0.
     */
    @SerializedName("admin_balance")
    private double adminBalance;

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

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public HouseEntity getHouseEntity() {
        return houseEntity;
    }

    public void setHouseEntity(HouseEntity houseEntity) {
        this.houseEntity = houseEntity;
    }

    public double getAdminBalance() {
        return adminBalance;
    }

    public void setAdminBalance(double adminBalance) {
        this.adminBalance = adminBalance;
    }
}
