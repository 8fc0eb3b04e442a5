package com.ralnotra.security365.domain;

import java.util.Date;
import java.util.List;

/**
 * Business Model Entity for a person living in a house.
 */
public class People {
    /**
     * person id
     */
    private int id;

    /**
     * id of the house
     */
    private int houseId;

    /**
     * person name
     */
    private String name;

    /**
     * person phone number
     */
    private String phone;

    /**
     * flat of the person
     */
    private String flat;

    /**
     * permanent address
     */
    private String permanentAddress;

    /**
     * present address
     */
    private String presentAddress;

    /**
     * date of birth
     */
    private Date dob;

    /**
     * whether the person has been verified by code
     */
    private boolean verified;

    /**
     * house of the person
     */
    private House house;

    /**
     * pictures of the person
     */
    private List<Media> medias;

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

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }
}
