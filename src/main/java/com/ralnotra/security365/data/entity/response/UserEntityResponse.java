package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.UserEntity;

/**
 * Holds one user under "user". It stays null when that key is missing.
 */
public class UserEntityResponse extends BaseResponseEntity {
    @SerializedName("user")
    private UserEntity userEntity;

    public UserEntity getUserEntity() {
        return userEntity;
    }
}
