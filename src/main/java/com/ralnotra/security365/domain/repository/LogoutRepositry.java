package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

/**
 * Ends the session identified by the token passed to logout.
 */
public interface LogoutRepositry {
    /**
     * Log the user out; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> logout(final String authToken, final String locale);
}
