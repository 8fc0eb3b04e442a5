package com.ralnotra.security365.domain.response;

/**
 * Response of the operator login.
 */
public class OperatorLoginResponse extends BaseResponse {
    /**
     * auth token of the session
     */
    private String authToken;

    /**
     * id of the house of the operator
     */
    private int houseId;

    /**
     * id of the logged in operator
     */
    private int operatorId;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }
}
