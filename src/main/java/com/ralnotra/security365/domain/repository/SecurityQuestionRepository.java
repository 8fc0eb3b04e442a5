package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.SecurityQuestionResponse;

import io.reactivex.Observable;

/**
 * Takes the locale only; no auth token is passed.
 */
public interface SecurityQuestionRepository {
    /**
     * Get an {@link Observable} which will emit a {@link SecurityQuestionResponse}.
     */
    Observable<SecurityQuestionResponse> securityQuestions(final String locale);
}
