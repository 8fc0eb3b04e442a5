package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Balance;
import com.ralnotra.security365.domain.Purchase;

/**
 * Response of a purchase: the purchase and the balance.
 */
public class PurchaseBalanceResponse extends BaseResponse {
    /**
     * purchase
     */
    private Purchase purchase;

    /**
     * balance after the purchase
     */
    private Balance balance;

    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }
}
