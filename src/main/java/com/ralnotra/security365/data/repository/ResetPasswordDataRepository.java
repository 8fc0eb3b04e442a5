/*
 * Carries the password-reset flow to the cloud data store. passwordReset and passwordResetToken
 * convert a ResetPassword with the same mapper call and differ only in which store method receives
 * it. newPassword sends a converted NewPassword and returns a plain BaseResponse. Each method
 * creates a fresh cloud store, converts its input immediately, and maps the returned entity
 * through an overload of the shared ResetPasswordDataMapper. Only a locale accompanies each
 * request; no authorization token is passed.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ResetPasswordDataMapper;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;
import com.ralnotra.security365.data.repository.datasource.PasswordResetDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ResetPasswordDataStoreFactory;
import com.ralnotra.security365.domain.NewPassword;
import com.ralnotra.security365.domain.ResetPassword;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.ResetPasswordResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The two final fields are the only state, so the single scoped instance carries nothing from one
 * call to the next.
 */
@Singleton
public class ResetPasswordDataRepository implements ResetPasswordRepository {

    private final ResetPasswordDataStoreFactory resetPasswordDataStoreFactory;
    private final ResetPasswordDataMapper resetPasswordDataMapper;


    @Inject
    public ResetPasswordDataRepository(ResetPasswordDataStoreFactory resetPasswordDataStoreFactory,
                                       ResetPasswordDataMapper resetPasswordDataMapper) {
        this.resetPasswordDataStoreFactory = resetPasswordDataStoreFactory;
        this.resetPasswordDataMapper = resetPasswordDataMapper;
    }

    @Override
    public Observable<ResetPasswordResponse> passwordReset(String locale, ResetPassword resetPassword) {
        final PasswordResetDataStore resetPasswordDataStore = this.resetPasswordDataStoreFactory.createCloudDataStore();
        // The request is mapped at call time, before any subscription, so a conversion failure
        // throws here instead of reaching onError.
        final Observable<ResetPasswordResponseEntity> resetPasswordResponseEntityObservable =
                resetPasswordDataStore.resetPasswordResponseEntity(locale, this.resetPasswordDataMapper.transform(resetPassword));
        // The reference binds to the transform overload taking ResetPasswordResponseEntity, chosen
        // by the stream's element type.
        return resetPasswordResponseEntityObservable.map(this.resetPasswordDataMapper::transform);
    }

    @Override
    public Observable<ResetPasswordResponse> passwordResetToken(String locale, ResetPassword resetPassword) {
        final PasswordResetDataStore resetPasswordDataStore = this.resetPasswordDataStoreFactory.createCloudDataStore();
        // This uses the same ResetPassword conversion and response mapping as passwordReset; only
        // the store method differs.
        final Observable<ResetPasswordResponseEntity> resetPasswordResponseEntityObservable =
                resetPasswordDataStore.resetPasswordTokenEntity(locale, this.resetPasswordDataMapper.transform(resetPassword));
        return resetPasswordResponseEntityObservable.map(this.resetPasswordDataMapper::transform);
    }

    @Override
    public Observable<BaseResponse> newPassword(String locale, NewPassword newPassword) {
        final PasswordResetDataStore resetPasswordDataStore = this.resetPasswordDataStoreFactory.createCloudDataStore();
        // The NewPassword argument selects another transform overload. The response is a
        // BaseResponseEntity, which maps to BaseResponse rather than ResetPasswordResponse.
        final Observable<BaseResponseEntity> baseResponseEntityObservable =
                resetPasswordDataStore.newPasswordEntity(locale, this.resetPasswordDataMapper.transform(newPassword));
        return baseResponseEntityObservable.map(this.resetPasswordDataMapper::transform);
    }
}
