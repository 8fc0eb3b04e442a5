/*
 * Backend response that adds a list of operators to the inherited status code and message; the
 * list is returned as held and is null when never set.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Operator;

import java.util.List;

/**
 * Response carrying a list of operators.
 */
public class OperatorListResponse extends BaseResponse {
    /**
     * operators
     */
    private List<Operator> operatorList;

    public List<Operator> getOperatorList() {
        return operatorList;
    }

    public void setOperatorList(List<Operator> operatorList) {
        this.operatorList = operatorList;
    }
}
