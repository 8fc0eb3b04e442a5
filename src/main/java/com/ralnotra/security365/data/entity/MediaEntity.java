/*
 * Holds one media record for Gson: each @SerializedName maps a snake_case JSON key, such as
 * photo_url, to the camelCase field. The getters and setters only read and write the fields, with
 * no checks or conversion.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Media entity.
 */
public class MediaEntity {

    @SerializedName("photo_url")
    private String photoUrl;

    /**
     * As a primitive int, this field keeps 0 when the JSON has no target_user_id, while the String
     * fields stay null in that case.
     */
    @SerializedName("target_user_id")
    private int targetUserId;

    @SerializedName("target_user_type")
    private String targetUserType;

    @SerializedName("media_type")
    private String mediaType;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUserType() {
        return targetUserType;
    }

    public void setTargetUserType(String targetUserType) {
        this.targetUserType = targetUserType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
