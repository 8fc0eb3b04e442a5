/*
 * View contract notified with the mapped operator response model when an operator is added.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.OperatorResponseModel;

public interface AddOperatorView extends LoadDataView {
    void onOperatorAdded(OperatorResponseModel operatorResponseModel);
}
