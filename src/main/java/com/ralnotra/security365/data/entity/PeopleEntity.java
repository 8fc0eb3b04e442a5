/*
 * Person record mapped by Gson by the annotated keys. Most fields have both a getter and a setter,
 * but verified and the nested house have only getters, so they change only when Gson fills the
 * object; the picture list under medias has both.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * People entity: a person living in a house, with the person's pictures under "medias".
 */
public class PeopleEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("house_id")
    private int houseId;
    @SerializedName("name")
    private String name;
    /**
     * The Java field is phone, while the JSON key is phone_number.
     */
    @SerializedName("phone_number")
    private String phone;
    @SerializedName("flat")
    private String flat;
    @SerializedName("permanent_address")
    private String permanentAddress;
    @SerializedName("present_address")
    private String presentAddress;
    /**
     * dob is a java.util.Date; how it is parsed depends on the Gson date settings in use, and a
     * missing value stays null.
     */
    @SerializedName("dob")
    private Date dob;
    /**
     * verified reads as false when the key is absent.
     */
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("house")
    private HouseEntity houseEntity;
    /**
     * mediaEntities is null when medias is absent and an empty list when the array is empty;
     * setMediaEntities replaces the whole list reference.
     */
    @SerializedName("medias")
    private List<MediaEntity> mediaEntities;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public boolean isVerified() {
        return verified;
    }

    public HouseEntity getHouseEntity() {
        return houseEntity;
    }

    public List<MediaEntity> getMediaEntities() {
        return mediaEntities;
    }

    public void setMediaEntities(List<MediaEntity> mediaEntities) {
        this.mediaEntities = mediaEntities;
    }
}
