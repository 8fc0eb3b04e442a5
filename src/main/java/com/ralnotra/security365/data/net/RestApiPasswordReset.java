/*
 * Retrofit interface for three password reset calls. Each call sends only an Accept-Language
 * header rather than a header map, so none of them carries the caller's other headers. The two
 * POSTs return ResetPasswordResponseEntity, and the PUT returns a BaseResponseEntity.
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;
import com.ralnotra.security365.data.utils.DataUtils;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface RestApiPasswordReset {
    /**
     * Unlike the annotated paths, this constant ends with a slash, so appending a segment yields
     * the base URL plus "password_resets/" plus that segment.
     */
    String API_URL_PASSWORD_RESET = DataUtils.API_BASE_URL + "password_resets/";

    @POST("password_resets")
    Observable<ResetPasswordResponseEntity> resetPasswordRequest(@Header("Accept-Language") String language,
                                                                 @Body ResetPasswordEntity resetPasswordEntity);

    /**
     * Takes the same request body type as resetPasswordRequest but posts it to the send_token
     * sub-path.
     */
    @POST("password_resets/send_token")
    Observable<ResetPasswordResponseEntity> resetPasswordWithCode(@Header("Accept-Language") String language,
                                                                  @Body ResetPasswordEntity resetPasswordEntity);

    @PUT("password_resets")
    Observable<BaseResponseEntity> resetPassword(@Header("Accept-Language") String language,
                                                 @Body NewPasswordEntity newPasswordEntity);
}
