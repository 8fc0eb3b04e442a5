/*
 * View contract called back with the server response when logout succeeds.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;

public interface LogoutView extends LoadDataView {
    void onLogoutSuccess(BaseResponse baseResponse);
}
