/*
 * Backend response that adds a list of purchases to the inherited status code and message; the
 * list is held by reference and is null until setPurchases is called.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Purchase;

import java.util.List;

/**
 * Response carrying the purchase history.
 */
public class PurchasesResponse extends BaseResponse {
    /**
     * purchases
     */
    private List<Purchase> purchases;

    public List<Purchase> getPurchases() {
        return purchases;
    }

    public void setPurchases(List<Purchase> purchases) {
        this.purchases = purchases;
    }
}
