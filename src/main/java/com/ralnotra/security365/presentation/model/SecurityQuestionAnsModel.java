/*
 * Pairs the id of the chosen question with the answer text; UserModel holds it during
 * registration, so it is Serializable like its holder.
 */
package com.ralnotra.security365.presentation.model;

import java.io.Serializable;

/**
 * The answer a registering user gives to the chosen security question.
 */
public class SecurityQuestionAnsModel implements Serializable {

    /**
     * The id reads 0 and the answer null until they are set.
     */
    private int securityQuestionId;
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
