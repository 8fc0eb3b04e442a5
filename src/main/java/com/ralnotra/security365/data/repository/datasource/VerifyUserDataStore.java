package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.VerifyUserEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface VerifyUserDataStore {

    /**
     * Takes no token, only the verification code and phone number besides the locale.
     */
    Observable<VerifyUserEntity> verifyUserEntityCode(String locale, final String verificationCode, final String phoneNumber);

}
