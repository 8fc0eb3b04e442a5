/*
 * View contract notified with the mapped operator response model after an operator edit.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.OperatorResponseModel;

public interface EditOperatorView extends LoadDataView {
    void onOperatorUpdated(OperatorResponseModel operatorResponseModel);
}
