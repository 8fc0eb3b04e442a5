/*
 * Holds one question's id and text as two plain fields, 0 and null until set; unlike the answer
 * model, it is not Serializable.
 */
package com.ralnotra.security365.presentation.model;

/**
 * A security question offered at registration.
 */
public class SecurityQuestionModel {

    private int id;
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
