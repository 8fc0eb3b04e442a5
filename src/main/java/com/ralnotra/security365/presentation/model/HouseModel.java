/*
 * Holds one house's data for the presentation layer, with the owning user and the operators nested
 * as models of their own; every member is a plain field read and written through a getter and
 * setter, with no checks and no derived values.
 */
package com.ralnotra.security365.presentation.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A house as the screens show it. Passed between screens as an Intent extra, so it is
 * Serializable.
 */
public class HouseModel implements Serializable {

    private int id;
    private String name;
    private String location;
    /**
     * Coordinates are stored as given, with no range check; a house whose coordinates were never
     * set reads 0.0 for both.
     */
    private double latitude;
    private double longitude;
    /**
     * userId and userModel are set separately, and nothing here keeps them in step; UserModel has
     * no id field to compare against.
     */
    private int userId;
    /**
     * Both dates stay null until set, and the getters return the stored Date object itself, so a
     * caller who changes it also changes this model.
     */
    private Date createdAt;
    private Date updatedAt;
    /**
     * The totals are stored counts, not derived from any list here, so they read 0 until set.
     */
    private int totalMyPeople;
    private int totalGuests;
    private UserModel userModel;
    /**
     * Serializing a house also writes each nested OperatorModel, which can point back to a
     * HouseModel; the list assigned must itself be serializable, such as an ArrayList, or writing
     * the extra fails.
     */
    private List<OperatorModel> operatorModelList;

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

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public List<OperatorModel> getOperatorModelList() {
        return operatorModelList;
    }

    public void setOperatorModelList(List<OperatorModel> operatorModelList) {
        this.operatorModelList = operatorModelList;
    }
}
