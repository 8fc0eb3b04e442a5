/*
 * Guest record that Gson fills from and writes to JSON by the annotated keys, with a getter and a
 * setter for every field. The ids under house_id, user_id and operator_id sit beside the nested
 * house, user and operator objects, so a response can carry the id alone or the full object;
 * nothing here keeps the two in step. Missing numbers read as 0, the verified flag as false, and
 * missing text, dates and objects as null.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Guest entity. The house, user, media and operator are nested objects.
 */
public class GuestEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("house_id")
    private int houseId;
    @SerializedName("name")
    private String name;
    @SerializedName("verified")
    private boolean verified;
    /**
     * The JSON key is phone_number although the Java field is called phone; renaming the field
     * leaves the key unchanged, and only changing the annotation changes it.
     */
    @SerializedName("phone_number")
    private String phone;
    @SerializedName("floor")
    private String floor;
    /**
     * exitTime stays null when the key is absent or null, so a caller formatting it needs a null
     * check.
     */
    @SerializedName("exit_time")
    private Date exitTime;
    @SerializedName("contacting_person_name")
    private String contactingPersonName;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("user_id")
    private int userId;
    /**
     * operatorId is a primitive int, so an absent or null operator_id reads as 0 and cannot be
     * told apart from an id of 0.
     */
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("house")
    private HouseEntity houseEntity;
    @SerializedName("user")
    private UserEntity userEntity;
    /**
     * A single nested MediaEntity under media here, while PeopleEntity reads a list under medias.
     */
    @SerializedName("media")
    private MediaEntity mediaEntity;
    /**
     * The full OperatorEntity is nested here, and it can nest its own house and user, so a deep
     * response builds a tree of objects.
     */
    @SerializedName("operator")
    private OperatorEntity operatorEntity;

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

    public HouseEntity getHouseEntity() {
        return houseEntity;
    }

    public void setHouseEntity(HouseEntity houseEntity) {
        this.houseEntity = houseEntity;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public MediaEntity getMediaEntity() {
        return mediaEntity;
    }

    public void setMediaEntity(MediaEntity mediaEntity) {
        this.mediaEntity = mediaEntity;
    }

    public OperatorEntity getOperatorEntity() {
        return operatorEntity;
    }

    public void setOperatorEntity(OperatorEntity operatorEntity) {
        this.operatorEntity = operatorEntity;
    }
}
