package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.OperatorLoginResponseModel;

/**
 * Operator login takes phone, admin phone number and password. onSuccess receives the result.
 */
public interface OperatorLoginView extends LoadDataView {
    void login(String phone, String adminPhoneNumber, String pass);
    void onSuccess(OperatorLoginResponseModel loginResponseModel);
}
