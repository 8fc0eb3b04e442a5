/*
 * Response body of the get, create and update operator calls in RestApiOperator. Gson maps the
 * JSON object "operator" to one OperatorEntity.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.OperatorEntity;

public class OperatorResponseEntity extends BaseResponseEntity {
    @SerializedName("operator")
    private OperatorEntity operatorEntity;

    public OperatorEntity getOperatorEntity() {
        return operatorEntity;
    }

    public void setOperatorEntity(OperatorEntity operatorEntity) {
        this.operatorEntity = operatorEntity;
    }
}
