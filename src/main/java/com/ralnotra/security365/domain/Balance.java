package com.ralnotra.security365.domain;

import java.util.Date;

/**
 * Business Model Entity for a balance returned with a purchase.
 */
public class Balance {
    /**
     * balance id
     */
    private int id;

    /**
     * id of the user owning the balance
     */
    private int userId;

    /**
     * balance type id
     */
    private int balanceTypeId;

    /**
     * balance amount
     */
    private double amount;

    /**
     * date the balance expires
     */
    private Date expirationDate;

    /**
     * last update time
     */
    private Date updatedAt;

    /**
     * creation time
     */
    private Date createdAt;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBalanceTypeId(int balanceTypeId) {
        this.balanceTypeId = balanceTypeId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
