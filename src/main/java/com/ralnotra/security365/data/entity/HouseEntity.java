/*
 * House record mapped by Gson to and from JSON by the annotated keys, with a getter and a setter
 * for each field. It carries the counts under total_my_people and total_guests as the response
 * gives them, the owner both as user_id and as a nested user, and the assigned operators as a
 * list; nothing here computes or checks the counts.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * House entity. The user and the operators are nested objects.
 */
public class HouseEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private String location;
    /**
     * Latitude and longitude are doubles, unlike SecurityCompanyEntity where they are text; a
     * missing value reads as 0.0, which is also a valid coordinate.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * A missing total_my_people or total_guests key gives 0.
     */
    @SerializedName("total_my_people")
    private int totalMyPeople;
    @SerializedName("total_guests")
    private int totalGuests;
    @SerializedName("user")
    private UserEntity userEntity;
    /**
     * operatorEntityList is null, not empty, when the operators key is absent or null; an empty
     * JSON array gives an empty list. Check for null before looping.
     */
    @SerializedName("operators")
    private List<OperatorEntity> operatorEntityList;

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

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public List<OperatorEntity> getOperatorEntityList() {
        return operatorEntityList;
    }

    public void setOperatorEntityList(List<OperatorEntity> operatorEntityList) {
        this.operatorEntityList = operatorEntityList;
    }
}
