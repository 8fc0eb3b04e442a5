package com.ralnotra.security365.domain.response;

/**
 * Response of the backend: status code and message.
 */
public class BaseResponse {
    /**
     * status code of the response
     */
    private int statusCode;

    /**
     * message of the response
     */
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
