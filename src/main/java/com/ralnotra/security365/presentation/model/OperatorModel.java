/*
 * Holds one operator's fields for the presentation layer, including the password pair from a form
 * and, when set, the owning user and the guarded house as nested models; each member is a plain
 * stored field with a getter and setter.
 */
package com.ralnotra.security365.presentation.model;

import java.io.Serializable;

/**
 * An operator as the screens show it. Passed between screens as an Intent extra, so it is
 * Serializable.
 */
public class OperatorModel implements Serializable {

    private int id;
    private String name;
    private String phoneNumber;
    /**
     * The two passwords are stored side by side and never compared here; because the class is
     * Serializable, they travel with the object whenever it is passed along.
     */
    private String password;
    private String passwordConfirmation;
    /**
     * userId and houseId are kept apart from user and house, so setting one does not update the
     * other; the ints read 0 while unset.
     */
    private int userId;
    private int houseId;
    private UserModel user;
    private HouseModel house;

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

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public HouseModel getHouse() {
        return house;
    }

    public void setHouse(HouseModel house) {
        this.house = house;
    }
}
