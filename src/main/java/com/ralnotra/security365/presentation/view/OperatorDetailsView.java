/*
 * View contract called back with a base response model after an operator is deleted.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.BaseResponseModel;

public interface OperatorDetailsView extends LoadDataView {
    void onOperatorDeleted(BaseResponseModel baseResponse);
}
