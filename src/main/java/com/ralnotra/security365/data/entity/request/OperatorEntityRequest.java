/*
 * Holds one OperatorEntity that Gson maps to the JSON key "operator".
 * RestApiOperator.createOperator sends it as the request body, while updateOperator sends a bare
 * OperatorEntity instead.
 */
package com.ralnotra.security365.data.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.OperatorEntity;

public class OperatorEntityRequest {
    @SerializedName("operator")
    private OperatorEntity operatorEntity;

    public OperatorEntity getOperatorEntity() {
        return operatorEntity;
    }

    public void setOperatorEntity(OperatorEntity operatorEntity) {
        this.operatorEntity = operatorEntity;
    }
}
