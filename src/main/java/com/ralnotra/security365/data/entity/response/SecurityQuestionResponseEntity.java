/*
 * Response body holding a list of SecurityQuestionEntity taken from the JSON array
 * "security_questions". When that key is absent Gson leaves the list null rather than empty, so
 * callers must check for null.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.SecurityQuestionEntity;

import java.util.List;

public class SecurityQuestionResponseEntity extends BaseResponseEntity {
    @SerializedName("security_questions")
    private List<SecurityQuestionEntity> securityQuestionEntityList;

    public List<SecurityQuestionEntity> getSecurityQuestionEntityList() {
        return securityQuestionEntityList;
    }

    public void setSecurityQuestionEntityList(List<SecurityQuestionEntity> securityQuestionEntityList) {
        this.securityQuestionEntityList = securityQuestionEntityList;
    }
}
