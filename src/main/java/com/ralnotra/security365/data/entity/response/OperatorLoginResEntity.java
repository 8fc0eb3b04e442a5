/*
 * Response body of RestApiOperatorLogin.operatorLogin. It carries the house id, auth token and
 * operator id, which Gson reads from snake_case JSON keys.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class OperatorLoginResEntity extends BaseResponseEntity {
    /**
     * Primitive ints stay 0 when their key is absent, so a 0 here cannot be told apart from a
     * missing value. authToken stays null in the same case instead.
     */
    @SerializedName("house_id")
    private int houseId;
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("operator_id")
    private int operatorId;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }
}
