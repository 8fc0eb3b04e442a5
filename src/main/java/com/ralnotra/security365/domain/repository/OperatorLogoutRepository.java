package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

/**
 * Operator counterpart of LogoutRepositry, with the same auth token and locale signature.
 */
public interface OperatorLogoutRepository {
    /**
     * Log the operator out; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> logout(final String authToken, final String locale);
}
