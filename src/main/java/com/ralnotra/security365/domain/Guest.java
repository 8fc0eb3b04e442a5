package com.ralnotra.security365.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Business Model Entity for a guest of a house. Serializable, since a guest travels
 * in an intent extra to the guest details screen.
 */
public class Guest implements Serializable {
    /**
     * guest id
     */
    private int id;

    /**
     * id of the house visited
     */
    private int houseId;

    /**
     * guest name
     */
    private String name;

    /**
     * whether the guest has been verified by code
     */
    private boolean verified;

    /**
     * guest phone number
     */
    private String phone;

    /**
     * floor visited
     */
    private String floor;

    /**
     * time the guest left
     */
    private Date exitTime;

    /**
     * name of the person the guest visits
     */
    private String contactingPersonName;

    /**
     * creation time
     */
    private Date createdAt;

    /**
     * last update time
     */
    private Date updatedAt;

    /**
     * id of the admin user
     */
    private int userId;

    /**
     * id of the operator who added the guest
     */
    private int operatorId;

    /**
     * house visited
     */
    private House house;

    /**
     * admin user
     */
    private User user;

    /**
     * guest picture
     */
    private Media media;

    /**
     * operator who added the guest
     */
    private Operator operator;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public String getContactingPersonName() {
        return contactingPersonName;
    }

    public void setContactingPersonName(String contactingPersonName) {
        this.contactingPersonName = contactingPersonName;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }
}
