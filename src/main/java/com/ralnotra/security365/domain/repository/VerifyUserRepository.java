package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

/**
 * Verification sends a bare code string, not a Verification object.
 */
public interface VerifyUserRepository {
    /**
     * Verify a user; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> verifyUser(final String locale, final String verificationCode, final String phoneNumber);
}
