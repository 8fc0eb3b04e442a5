package com.ralnotra.security365.presentation.model;

import com.ralnotra.security365.domain.Product;
import com.ralnotra.security365.domain.Purchase;

/**
 * One row of the purchase history: a purchase together with the product it bought.
 */
public class PurchaseHistoryModel {

    private Purchase purchase;
    private Product product;

    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
