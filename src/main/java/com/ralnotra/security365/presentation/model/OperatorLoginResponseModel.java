package com.ralnotra.security365.presentation.model;

/**
 * Answer to an operator login: the auth token, the operator's id and the house the operator
 * guards.
 */
public class OperatorLoginResponseModel extends BaseResponseModel {

    private String authToken;
    private int operatorId;
    private int houseId;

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

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }
}
