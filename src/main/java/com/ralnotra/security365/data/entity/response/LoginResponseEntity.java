package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Admin login response: the auth token and the user's id besides status code and message.
 */
public class LoginResponseEntity extends BaseResponseEntity {
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("user_id")
    private int userId;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
