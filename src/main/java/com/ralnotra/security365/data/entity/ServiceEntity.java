/*
 * Read-only service record that Gson fills by the annotated keys, with getters only.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Service entity.
 */
public class ServiceEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("description")
    private String description;
    /**
     * charge is a double, unlike the text prices in ProductEntity, so it needs no parsing; a
     * missing value gives 0.0.
     */
    @SerializedName("charge")
    private double charge;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getDescription() {
        return description;
    }

    public double getCharge() {
        return charge;
    }
}
