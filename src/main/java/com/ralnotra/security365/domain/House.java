/*
 * Serializable holder for one house: its name, location, geo position, people and guest counts,
 * admin user and assigned operators. It has no logic of its own, and each getter returns the field
 * its setter last stored.
 */
package com.ralnotra.security365.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Business Model Entity for a house of the admin user.
 */
public class House implements Serializable {
    /**
     * house id
     */
    private int id;

    /**
     * house name
     */
    private String name;

    /**
     * street address
     */
    private String location;

    /**
     * geo latitude
     */
    private double latitude;

    /**
     * geo longitude
     */
    private double longitude;

    /**
     * id of the admin user
     */
    private int userId;

    /**
     * creation time
     */
    private Date createdAt;

    /**
     * last update time
     */
    private Date updatedAt;

    /**
     * number of people living in the house
     */
    private int totalMyPeople;

    /**
     * number of guests of the house
     */
    private int totalGuests;

    /**
     * admin user
     */
    private User user;

    /**
     * operators assigned to the house
     */
    private List<Operator> operatorList;

    /**
     * Stays 0 until set, because int fields default to zero.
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stays 0.0 until set, and zero is also a real coordinate, so it cannot by itself mark a
     * missing position.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Null until set; both timestamps are stored as given.
     */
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

    /**
     * The counts are stored as given, and nothing here keeps them in step with any list.
     */
    public int getTotalMyPeople() {
        return totalMyPeople;
    }

    public void setTotalMyPeople(int totalMyPeople) {
        this.totalMyPeople = totalMyPeople;
    }

    public int getTotalGuests() {
        return totalGuests;
    }

    public void setTotalGuests(int totalGuests) {
        this.totalGuests = totalGuests;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the stored list itself rather than a copy, so the caller's changes show in this
     * house; it is null until setOperatorList is called.
     */
    public List<Operator> getOperatorList() {
        return operatorList;
    }

    /**
     * Keeps the reference it is given, so to serialize the house the list object must be
     * serializable too; each Operator already declares Serializable.
     */
    public void setOperatorList(List<Operator> operatorList) {
        this.operatorList = operatorList;
    }
}
