/*
 * Turns a verification code and phone number into a VerifyCodeEntity request body and passes it,
 * with the locale, to the REST client given at construction. The client's observable is returned
 * as is.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.VerifyCodeEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.data.net.RestApiVerifyUser;
import com.ralnotra.security365.data.repository.datasource.VerifyUserDataStore;

import io.reactivex.Observable;

public class CloudVerifyUserDataStore implements VerifyUserDataStore {

    private final RestApiVerifyUser restApiVerifyUser;

    public CloudVerifyUserDataStore(RestApiVerifyUser restApiVerifyUser) {
        this.restApiVerifyUser = restApiVerifyUser;
    }

    /**
     * Verify user verification code
     *
     * @param verificationCode Code for verify user
     * @return observable
     */
    @Override public Observable<VerifyUserEntity> verifyUserEntityCode(String locale, String verificationCode, String phoneNumber ) {
        // A fresh body per call means no request shares state with another. The locale does not go
        // in the body; it is sent as its own argument.
        VerifyCodeEntity verifyCodeEntity = new VerifyCodeEntity();
        verifyCodeEntity.setVerificationCode(verificationCode);
        verifyCodeEntity.setPhoneNumber(phoneNumber);
        return this.restApiVerifyUser.verifyUser(locale, verifyCodeEntity);
    }

}
