/*
 * Maps the three password-reset operations of PasswordResetDataStore onto RestApiPasswordReset's
 * resetPasswordRequest, resetPasswordWithCode and resetPassword. None of the calls builds an auth
 * header. Each passes the locale and its entity directly and returns the API's Observable, and
 * nothing here enforces an order between the steps.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;
import com.ralnotra.security365.data.net.RestApiPasswordReset;
import com.ralnotra.security365.data.repository.datasource.PasswordResetDataStore;

import io.reactivex.Observable;

public class CloudPasswordResetDataStore implements PasswordResetDataStore {

    private final RestApiPasswordReset restApiPasswordReset;

    public CloudPasswordResetDataStore(RestApiPasswordReset restApiPasswordReset) {
        this.restApiPasswordReset = restApiPasswordReset;
    }

    @Override
    public Observable<ResetPasswordResponseEntity> resetPasswordResponseEntity(String locale, ResetPasswordEntity resetPasswordEntity) {
        // The first two methods both take a ResetPasswordEntity and return a
        // ResetPasswordResponseEntity; they differ only in which API method receives the entity.
        return this.restApiPasswordReset.resetPasswordRequest(locale, resetPasswordEntity);
    }

    @Override
    public Observable<ResetPasswordResponseEntity> resetPasswordTokenEntity(String locale, ResetPasswordEntity resetPasswordEntity) {
        return this.restApiPasswordReset.resetPasswordWithCode(locale, resetPasswordEntity);
    }

    @Override
    public Observable<BaseResponseEntity> newPasswordEntity(String locale, NewPasswordEntity newPasswordEntity) {
        // Unlike the two methods above, this one takes a NewPasswordEntity and yields a plain
        // BaseResponseEntity.
        return this.restApiPasswordReset.resetPassword(locale, newPasswordEntity);
    }
}
