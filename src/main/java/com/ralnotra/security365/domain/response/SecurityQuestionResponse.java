/*
 * Backend response that adds the list of SecurityQuestion entries, each an id and its text, to the
 * inherited status code and message; the list is held by reference.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.SecurityQuestion;

import java.util.List;

/**
 * Response carrying the security questions.
 */
public class SecurityQuestionResponse extends BaseResponse {
    /**
     * security questions
     */
    private List<SecurityQuestion> securityQuestions;

    public List<SecurityQuestion> getSecurityQuestions() {
        return securityQuestions;
    }

    public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }
}
