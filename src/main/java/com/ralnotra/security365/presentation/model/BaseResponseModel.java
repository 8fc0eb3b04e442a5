package com.ralnotra.security365.presentation.model;

/**
 * Status code and message of a backend answer, as the screens show them.
 */
public class BaseResponseModel {

    private int statusCode;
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
