/*
 * Contract for user verification: it shows an unverified user model and reports when verification
 * completes.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.model.UserModel;

public interface VerifyUserView extends LoadDataView {
    void unverifiedUser(UserModel userModel);
    void onVerificationCompleted(BaseResponse baseResponse);
}
