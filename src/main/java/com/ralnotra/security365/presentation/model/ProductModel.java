/*
 * Holds one product's id, name, prices and description for the presentation layer;
 * ProductModelDataMapper fills it field by field from the domain product.
 */
package com.ralnotra.security365.presentation.model;

/**
 * A recharge product offered for purchase.
 */
public class ProductModel {

    private int id;
    private String name;
    /**
     * Both prices are doubles stored as given, with no check and no rounding, and they read 0.0
     * until set.
     */
    private double price;
    private double rewardPrice;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
