/*
 * Read-only product record that Gson fills by the annotated keys; every field has a getter and
 * none has a setter.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Product entity. Price and reward price arrive as text.
 */
public class ProductEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * price and rewardPrice are strings, so a caller doing arithmetic must parse them, for example
     * "120.50" into 120.5, and must handle a null or non-numeric value.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("reward_price")
    private String rewardPrice;
    /**
     * balanceTypeId shares its key name with BalanceEntity's balance_type_id; nothing here links
     * the two.
     */
    @SerializedName("balance_type_id")
    private int balanceTypeId;
    @SerializedName("description")
    private String description;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public int getBalanceTypeId() {
        return balanceTypeId;
    }

    public String getDescription() {
        return description;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
