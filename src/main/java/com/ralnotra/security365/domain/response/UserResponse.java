/*
 * Backend response that adds one User to the inherited status code and message, held by reference.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.User;

/**
 * Response carrying one user.
 */
public class UserResponse extends BaseResponse {
    /**
     * user
     */
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
