package com.ralnotra.security365.domain.response;

/**
 * Response of the admin login.
 */
public class LoginResponse extends BaseResponse {
    /**
     * auth token of the session
     */
    private String authToken;

    /**
     * id of the logged in user
     */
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
