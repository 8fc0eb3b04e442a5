/*
 * Holds one balance record that Gson fills from JSON by the annotated keys; it has no setters, so
 * values change only through deserialization.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Balance entity, read from the "balance" key of a purchase response.
 */
public class BalanceEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("balance_type_id")
    private int balanceTypeId;
    /**
     * Amount is a double, so a JSON number with a fraction such as 12.5 is kept as is; a missing
     * amount reads as 0.0.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("expiration_date")
    private Date expirationDate;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getBalanceTypeId() {
        return balanceTypeId;
    }

    public double getAmount() {
        return amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
