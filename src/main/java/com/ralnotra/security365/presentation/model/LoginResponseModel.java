package com.ralnotra.security365.presentation.model;

/**
 * Answer to an admin login: the auth token and the logged-in user's id.
 */
public class LoginResponseModel extends BaseResponseModel {

    private String authToken;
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
