/*
 * Response body pairing one PurchaseEntity with one BalanceEntity. Gson reads them from the JSON
 * keys "purchase" and "balance", beside the inherited BaseResponseEntity fields.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.BalanceEntity;
import com.ralnotra.security365.data.entity.PurchaseEntity;

public class PurchaseBalanceResponseEntity extends BaseResponseEntity {
    /**
     * Gson fills each of the two objects independently, so either one can be null when its key is
     * missing from the response.
     */
    @SerializedName("purchase")
    private PurchaseEntity purchaseEntity;
    @SerializedName("balance")
    private BalanceEntity balanceEntity;

    public PurchaseEntity getPurchaseEntity() {
        return purchaseEntity;
    }

    public void setPurchaseEntity(PurchaseEntity purchaseEntity) {
        this.purchaseEntity = purchaseEntity;
    }

    public BalanceEntity getBalanceEntity() {
        return balanceEntity;
    }

    public void setBalanceEntity(BalanceEntity balanceEntity) {
        this.balanceEntity = balanceEntity;
    }
}
