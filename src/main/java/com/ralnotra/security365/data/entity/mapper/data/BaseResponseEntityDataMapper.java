package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.domain.response.BaseResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Base response data mapper class.
 */
@Singleton
public class BaseResponseEntityDataMapper {
    /**
     * Copies only status code and message, in both directions; null in gives null out. A subclass
     * such as VerifyUserEntity passed in comes back as a plain BaseResponse.
     */
    @Inject
    BaseResponseEntityDataMapper() {
    }

    /**
     * Transform base response entity.
     *
     * @param baseResponse the base response
     * @return the base response entity
     */
    public BaseResponseEntity transform(BaseResponse baseResponse) {
        BaseResponseEntity baseResponseEntity = null;
        if (baseResponse != null) {
            baseResponseEntity = new BaseResponseEntity();
            baseResponseEntity.setStatusCode(baseResponse.getStatusCode());
            baseResponseEntity.setMessage(baseResponse.getMessage());
        }
        return baseResponseEntity;
    }

    /**
     * Transform base response.
     *
     * @param baseResponseEntity the base response entity
     * @return the base response
     */
    public BaseResponse transform(BaseResponseEntity baseResponseEntity) {
        // The overload is chosen by the argument's static type, so a literal null will not compile
        // here.
        BaseResponse baseResponse = null;
        if (baseResponseEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(baseResponseEntity.getStatusCode());
            baseResponse.setMessage(baseResponseEntity.getMessage());
        }
        return baseResponse;
    }
}
