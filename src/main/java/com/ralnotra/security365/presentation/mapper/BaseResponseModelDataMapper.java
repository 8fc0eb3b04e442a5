package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.BaseResponseModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link BaseResponse} (in the domain layer) to {@link BaseResponseModel} (in the
 * presentation layer).
 */
@PerActivity
public class BaseResponseModelDataMapper {

    @Inject
    public BaseResponseModelDataMapper() {}
    /**
     * Transform a {@link BaseResponse} into an {@link BaseResponseModel}.
     *
     * @param baseResponse Object to be transformed.
     * @return {@link BaseResponseModel}.
     */
    public BaseResponseModel transform(BaseResponse baseResponse) {
        // A null response throws IllegalArgumentException instead of mapping to null, so callers
        // must check before calling.
        if (baseResponse == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final BaseResponseModel baseResponseModel = new BaseResponseModel();

        // Only status code and message are copied, and a new model is built on every call.
        baseResponseModel.setStatusCode(baseResponse.getStatusCode());
        baseResponseModel.setMessage(baseResponse.getMessage());

        return baseResponseModel;
    }
}
