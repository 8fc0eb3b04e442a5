package com.ralnotra.security365.data.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.UserEntity;

/**
 * Wraps the user under the "user" key, so the body reads {"user": {...}}.
 */
public class UserEntityRequest {
    @SerializedName("user")
    private UserEntity userEntity;

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
