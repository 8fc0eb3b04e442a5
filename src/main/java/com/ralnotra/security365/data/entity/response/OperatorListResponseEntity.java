package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.OperatorEntity;

import java.util.List;

/**
 * The list is null, not empty, when the response has no "operators" key.
 */
public class OperatorListResponseEntity extends BaseResponseEntity {
    @SerializedName("operators")
    private List<OperatorEntity> operatorEntityList;

    public List<OperatorEntity> getOperatorEntityList() {
        return operatorEntityList;
    }
}
