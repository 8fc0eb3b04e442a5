package com.ralnotra.security365.domain;

import java.util.Date;

/**
 * Business Model Entity for a purchase of a product.
 */
public class Purchase {
    /**
     * purchase id
     */
    private long id;

    /**
     * payment transaction id
     */
    private String transactionId;

    /**
     * id of the product bought
     */
    private int productId;

    /**
     * id of the buying user
     */
    private int userId;

    /**
     * creation time
     */
    private Date createdAt;

    /**
     * last update time
     */
    private Date updatedAt;

    /**
     * whether the purchase has been sent to the backend
     */
    private boolean synced;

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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isSynced() {
        return synced;
    }
}
