/*
 * View contract called back with the server response when a person's verification finishes.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;

public interface VerifyPersonView extends LoadDataView {
    void onVerificationCompleted(BaseResponse baseResponse);
}
