/*
 * Purchase record mapped by Gson by the annotated keys. Id, transaction id and product id have
 * setters, while user id and the two dates have only getters, so only Gson sets them when reading.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Purchase entity: sent bare when a purchase is created, read back in purchase responses.
 */
public class PurchaseEntity {
    /**
     * id is a long, unlike the int ids of the other entities, so values above 2147483647 fit.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("user_id")
    private int userId;
    /**
     * createdAt and updatedAt stay null in an object built locally, since they have no setters.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getUserId() {
        return userId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
