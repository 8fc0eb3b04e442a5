/*
 * Holds one resident's details for the presentation layer, with the house and the person's
 * pictures nested as models; each member is a plain field with a getter and setter and no
 * validation.
 */
package com.ralnotra.security365.presentation.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A person living in a house, as the screens show it. Passed between screens as an Intent
 * extra, so it is Serializable.
 */
public class PeopleModel implements Serializable {

    private int id;
    /**
     * houseId and houseModel are independent, and nothing here makes the id match the nested
     * house; houseId reads 0 while unset.
     */
    private int houseId;
    private String name;
    private String phone;
    private String flat;
    private String permanentAddress;
    private String presentAddress;
    /**
     * dob stays null until set, and the getter returns the stored Date itself, so a change made
     * from outside also changes this model.
     */
    private Date dob;
    /**
     * verified defaults to false, so a person built without setting it counts as unverified.
     */
    private boolean verified;
    private HouseModel houseModel;
    /**
     * Each MediaModel describes one picture of this person; the list stays null until set and must
     * itself be serializable, such as an ArrayList, for the model to pass as an extra.
     */
    private List<MediaModel> mediaModels;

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

    public HouseModel getHouseModel() {
        return houseModel;
    }

    public void setHouseModel(HouseModel houseModel) {
        this.houseModel = houseModel;
    }

    public List<MediaModel> getMediaModels() {
        return mediaModels;
    }

    public void setMediaModels(List<MediaModel> mediaModels) {
        this.mediaModels = mediaModels;
    }
}
