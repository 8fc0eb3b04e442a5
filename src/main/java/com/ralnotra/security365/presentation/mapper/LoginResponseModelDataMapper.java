/*
 * Maps the domain login replies into presentation models: one overload for the plain login reply
 * and one for the operator login reply. Each copies the status code, message and auth token, then
 * adds the identifiers specific to its kind.
 */
package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.response.LoginResponse;
import com.ralnotra.security365.domain.response.OperatorLoginResponse;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.LoginResponseModel;
import com.ralnotra.security365.presentation.model.OperatorLoginResponseModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link LoginResponse} (in the domain layer) to {@link LoginResponseModel} (in the
 * presentation layer).
 */
@PerActivity
public class LoginResponseModelDataMapper {

    @Inject
    public LoginResponseModelDataMapper() {}
    /**
     * Transform a {@link LoginResponse} into an {@link LoginResponseModel}.
     *
     * @param loginResponse Object to be transformed.
     * @return {@link LoginResponseModel}.
     */
    public LoginResponseModel transform(LoginResponse loginResponse) {
        // Null input is rejected with an exception instead of producing a null model.
        if (loginResponse == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final LoginResponseModel baseResponseModel = new LoginResponseModel();

        baseResponseModel.setStatusCode(loginResponse.getStatusCode());
        baseResponseModel.setMessage(loginResponse.getMessage());
        baseResponseModel.setAuthToken(loginResponse.getAuthToken());
        // The user id is the only field beyond the shared status, message and token.
        baseResponseModel.setUserId(loginResponse.getUserId());

        return baseResponseModel;
    }

    /**
     * The operator login variant carries an operator id and a house id in place of the user id.
     */
    public OperatorLoginResponseModel transform(OperatorLoginResponse loginResponse) {
        if (loginResponse == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final OperatorLoginResponseModel baseResponseModel = new OperatorLoginResponseModel();

        baseResponseModel.setStatusCode(loginResponse.getStatusCode());
        baseResponseModel.setMessage(loginResponse.getMessage());
        baseResponseModel.setAuthToken(loginResponse.getAuthToken());
        baseResponseModel.setOperatorId(loginResponse.getOperatorId());
        // A null reply is rejected above, so the returned model is never null.
        baseResponseModel.setHouseId(loginResponse.getHouseId());


        return baseResponseModel;
    }
}
