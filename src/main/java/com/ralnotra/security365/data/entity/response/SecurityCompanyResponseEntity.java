/*
 * Response body holding a list of SecurityCompanyEntity, which Gson fills from the JSON array
 * "security_companies". A missing key leaves the list null, so callers must check for null before
 * iterating.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.SecurityCompanyEntity;

import java.util.List;

public class SecurityCompanyResponseEntity extends BaseResponseEntity {
    @SerializedName("security_companies")
    private List<SecurityCompanyEntity> securityCompanyEntityList;

    public List<SecurityCompanyEntity> getSecurityCompanyEntityList() {
        return securityCompanyEntityList;
    }

    public void setSecurityCompanyEntityList(List<SecurityCompanyEntity> securityCompanyEntityList) {
        this.securityCompanyEntityList = securityCompanyEntityList;
    }
}
