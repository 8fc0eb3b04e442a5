package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * Status code and message that every response carries, read from "status_code" and "message".
 * A missing status_code reads as 0.
 */
public class BaseResponseEntity {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
