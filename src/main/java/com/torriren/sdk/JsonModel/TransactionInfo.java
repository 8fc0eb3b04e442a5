package com.torriren.sdk.JsonModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gateway's validation of a payment session (read with Gson by BankPageActivity and handed
 * back in the result Intent): its status (VALID once paid), the transaction id and the amount.
 */
public class TransactionInfo implements Serializable {

    private String status;
    @SerializedName("tran_id")
    private String tranId;
    private String amount;

    public String getStatus() {
        return status;
    }

    public String getTranId() {
        return tranId;
    }

    public String getAmount() {
        return amount;
    }
}
