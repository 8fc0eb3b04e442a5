/*
 * Builds the code-check request entity from a verification code and phone number, and reads status
 * code and message from a verify-user result into a domain BaseResponse. Each method returns null
 * when its input is missing.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.VerifyCodeEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.domain.response.BaseResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VerifyUserEntityDataMapper {
    @Inject
    VerifyUserEntityDataMapper(){}

    /**
     * Both strings must be non-null or null is returned; for example a code with a null phone
     * number yields no entity at all.
     */
    public VerifyCodeEntity transform(String verificationCode,String phoneNumber) {
        VerifyCodeEntity verifyCodeEntity = null;
        if (verificationCode != null&&phoneNumber!=null) {
            verifyCodeEntity = new VerifyCodeEntity();
            verifyCodeEntity.setVerificationCode(verificationCode);
            verifyCodeEntity.setPhoneNumber(phoneNumber);

        }
        return verifyCodeEntity;
    }

    /**
     * Status code and message are read directly off the verify-user entity and copied into a new
     * domain response.
     */
    public BaseResponse transform(VerifyUserEntity verifyUserEntity) {
        BaseResponse baseResponse = null;

        if (verifyUserEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(verifyUserEntity.getStatusCode());
            baseResponse.setMessage(verifyUserEntity.getMessage());

        }

        return baseResponse;
    }
}
