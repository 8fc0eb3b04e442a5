/*
 * Mutable holder for one security company: id, name, phone number, address and a
 * latitude/longitude pair. Every setter stores its argument as given, with no validation, and
 * name, phone number and address can be read back through getters.
 */
package com.ralnotra.security365.domain;

/**
 * Business Model Entity for a security company.
 */
public class SecurityCompany {
    /**
     * company id
     */
    private int id;

    /**
     * company name
     */
    private String name;

    /**
     * company phone number
     */
    private String phoneNumber;

    /**
     * company address
     */
    private String address;

    /**
     * geo latitude
     */
    private double latitude;

    /**
     * geo longitude
     */
    private double longitude;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Any double is kept, including values outside -90..90 or NaN; a coordinate that was never set
     * stays 0.0.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
