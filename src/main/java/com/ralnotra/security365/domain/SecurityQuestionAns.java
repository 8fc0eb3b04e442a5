package com.ralnotra.security365.domain;

import java.io.Serializable;

/**
 * Business Model Entity for the answer of a user to a security question.
 */
public class SecurityQuestionAns implements Serializable {
    /**
     * id of the question answered
     */
    private int securityQuestionId;

    /**
     * answer text
     */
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
