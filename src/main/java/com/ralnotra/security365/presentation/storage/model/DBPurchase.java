package com.ralnotra.security365.presentation.storage.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A purchase kept in the local database (table DBPurchase, primary key id) until the sync adapter
 * has sent it to the backend; DBPurchase_Adapter and DBPurchase_Table are its generated DBFlow
 * code.
 */
public class DBPurchase extends BaseModel {
    private long id;

    private int productId;

    private String transactionId;

    public boolean synced;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
