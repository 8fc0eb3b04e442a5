/*
 * Declares the password reset calls, none of which takes an auth token, only a locale and a
 * payload. Nothing in the interface fixes the order they are called in.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface PasswordResetDataStore {
    /**
     * This and the next method take the same ResetPasswordEntity and return the same response
     * type; only the operation the implementation performs tells them apart.
     */
    Observable<ResetPasswordResponseEntity> resetPasswordResponseEntity(String locale, final ResetPasswordEntity resetPasswordEntity);

    Observable<ResetPasswordResponseEntity> resetPasswordTokenEntity(String locale, final ResetPasswordEntity resetPasswordEntity);

    /**
     * Setting a new password takes its own NewPasswordEntity and yields the plain
     * BaseResponseEntity.
     */
    Observable<BaseResponseEntity> newPasswordEntity(String locale, final NewPasswordEntity newPasswordEntity);
}
