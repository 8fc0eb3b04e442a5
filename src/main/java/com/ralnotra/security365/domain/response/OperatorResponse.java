/*
 * Backend response that adds one operator to the inherited status code and message; the operator
 * field is null until setOperator is called.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Operator;

/**
 * Response carrying one operator.
 */
public class OperatorResponse extends BaseResponse {
    /**
     * operator
     */
    private Operator operator;

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }
}
