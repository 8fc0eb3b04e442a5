package com.ralnotra.security365.presentation.model;

import java.io.Serializable;

/**
 * A picture of a person: its URL, whose it is (target user id and type) and what it shows
 * (media type, e.g. "profile_image" or "nid_image_front").
 */
public class MediaModel implements Serializable {

    private int id;
    private String photoUrl;
    private int targetUserId;
    private String targetUserType;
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
