/*
 * Carries a single OperatorModel alongside whatever BaseResponseModel holds; getOperatorModel
 * returns null until setOperatorModel has run.
 */
package com.ralnotra.security365.presentation.model;

public class OperatorResponseModel extends BaseResponseModel {
    private OperatorModel operatorModel;

    public OperatorModel getOperatorModel() {
        return operatorModel;
    }

    public void setOperatorModel(OperatorModel operatorModel) {
        this.operatorModel = operatorModel;
    }
}
