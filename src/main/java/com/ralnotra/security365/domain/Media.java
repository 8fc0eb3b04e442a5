package com.ralnotra.security365.domain;

import java.io.Serializable;

/**
 * Business Model Entity for a picture (photo URL) of a user, guest or person.
 */
public class Media implements Serializable {
    /**
     * media id
     */
    private int id;

    /**
     * URL of the uploaded picture
     */
    private String photoUrl;

    /**
     * id of the one the picture belongs to
     */
    private int targetUserId;

    /**
     * kind of the one the picture belongs to, e.g. "guest"
     */
    private String targetUserType;

    /**
     * kind of picture, e.g. "profile_image"
     */
    private String mediaType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
