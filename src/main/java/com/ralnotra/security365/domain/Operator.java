package com.ralnotra.security365.domain;

import java.io.Serializable;

/**
 * Business Model Entity for a security operator of a house.
 */
public class Operator implements Serializable {
    /**
     * operator id
     */
    private int id;

    /**
     * operator name
     */
    private String name;

    /**
     * operator phone number
     */
    private String phoneNumber;

    /**
     * operator password
     */
    private String password;

    /**
     * operator password again
     */
    private String passwordConfirmation;

    /**
     * id of the admin user
     */
    private int userId;

    /**
     * id of the house the operator is assigned to
     */
    private int houseId;

    /**
     * admin user
     */
    private User user;

    /**
     * house the operator is assigned to
     */
    private House house;

    /**
     * balance of the admin user
     */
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

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public double getAdminBalance() {
        return adminBalance;
    }

    public void setAdminBalance(double adminBalance) {
        this.adminBalance = adminBalance;
    }
}
