/*
 * Read-only question that Gson fills with its id and text from the keys id and content.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Security question entity.
 */
public class SecurityQuestionEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
