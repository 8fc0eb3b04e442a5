/*
 * View contract given the raw operator response once an operator profile is loaded.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.OperatorResponse;

public interface OperatorProfileView extends LoadDataView {
    void onOperatorRetrieved(OperatorResponse operatorResponse);
}
