/*
 * Response body wrapping a list of PurchaseEntity that Gson reads from the JSON array "purchases".
 * The list is null when the key is absent and empty when the array is empty.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.PurchaseEntity;

import java.util.List;

public class PurchasesResponseEntity extends BaseResponseEntity {
    @SerializedName("purchases")
    private List<PurchaseEntity> purchaseEntityList;

    public List<PurchaseEntity> getPurchaseEntityList() {
        return purchaseEntityList;
    }

    public void setPurchaseEntityList(List<PurchaseEntity> purchaseEntityList) {
        this.purchaseEntityList = purchaseEntityList;
    }
}
