package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.OperatorLoginResponseModel;

/**
 * Operator login takes phone, house id and password. onSuccess receives the result.
 */
public interface OperatorLoginView extends LoadDataView {
    void login(String phone, String houseId, String pass);
    void onSuccess(OperatorLoginResponseModel loginResponseModel);
}
