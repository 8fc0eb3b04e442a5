/*
 * Pairs a question id with its answer text under security_question_id and answer, each with a
 * getter and a setter.
 */
package com.ralnotra.security365.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to one security question, sent with a new user.
 */
public class SecurityQuestionAnsEntity {
    /**
     * A missing or null security_question_id reads as 0, which cannot be told apart from a
     * question with id 0.
     */
    @SerializedName("security_question_id")
    private int securityQuestionId;
    @SerializedName("answer")
    private String answer;

    public int getSecurityQuestionId() {
        return securityQuestionId;
    }

    public void setSecurityQuestionId(int securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
