package com.ralnotra.security365.domain;

/**
 * Business Model Entity for a security question.
 */
public class SecurityQuestion {
    /**
     * question id
     */
    private int id;

    /**
     * question text
     */
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
