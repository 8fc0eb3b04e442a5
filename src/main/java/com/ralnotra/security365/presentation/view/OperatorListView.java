/*
 * Operator list contract: renders operator models and opens the one chosen.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.OperatorModel;

import java.util.Collection;

public interface OperatorListView extends LoadDataView {
    void renderOperatorList(Collection<OperatorModel> operatorModels);
    void viewOperator(OperatorModel operatorModel);
}
