/*
 * Builds the people-verification request entity from a domain Verification, and turns a base
 * response entity back into a domain BaseResponse. The two methods are independent, keep no state,
 * and each returns null for null input.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VerifyPeopleEntityDataMapper {
    @Inject
    VerifyPeopleEntityDataMapper(){}

    /**
     * Copies verification code, phone number and person id; only the Verification object itself is
     * null-checked, so any of those three fields may pass through as null.
     */
    public VerifyPeopleEntity transform(Verification verification) {
        VerifyPeopleEntity verifyPeopleEntity = null;
        if (verification != null) {
            verifyPeopleEntity = new VerifyPeopleEntity();
            verifyPeopleEntity.setVerificationCode(verification.getVerificationCode());
            verifyPeopleEntity.setPhoneNumber(verification.getPhoneNumber());
            verifyPeopleEntity.setPersonId(verification.getPersonId());

        }
        return verifyPeopleEntity;
    }

    /**
     * Copies status code and message only, the same mapping as in the user mapper.
     */
    public BaseResponse transform(BaseResponseEntity baseResponseEntity) {
        BaseResponse baseResponse = null;

        if (baseResponseEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(baseResponseEntity.getStatusCode());
            baseResponse.setMessage(baseResponseEntity.getMessage());

        }

        return baseResponse;
    }
}
