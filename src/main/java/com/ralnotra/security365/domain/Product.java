/*
 * Mutable holder for one recharge product: its name, price, reward price, description, balance
 * type and timestamps.
 */
package com.ralnotra.security365.domain;

import java.util.Date;

/**
 * Business Model Entity for a recharge product.
 */
public class Product {
    /**
     * product id
     */
    private int id;

    /**
     * product name
     */
    private String name;

    /**
     * product price
     */
    private double price;

    /**
     * reward price
     */
    private double rewardPrice;

    /**
     * balance type the product recharges
     */
    private int balanceTypeId;

    /**
     * product description
     */
    private String description;

    /**
     * creation time
     */
    private Date createdAt;

    /**
     * last update time
     */
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Price and reward price are separate doubles; this class never relates or validates them.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(double rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    /**
     * The balance type id and both timestamps have setters but no getters, so once stored they
     * cannot be read back through this class.
     */
    public void setBalanceTypeId(int balanceTypeId) {
        this.balanceTypeId = balanceTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
