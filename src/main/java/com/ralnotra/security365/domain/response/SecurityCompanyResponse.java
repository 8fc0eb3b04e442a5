/*
 * Backend response that adds a list of SecurityCompany entries to the inherited status code and
 * message; the list is returned as held, not copied, and is null until set.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.SecurityCompany;

import java.util.List;

/**
 * Response carrying a list of security companies.
 */
public class SecurityCompanyResponse extends BaseResponse {
    /**
     * security companies
     */
    private List<SecurityCompany> securityCompanies;

    public List<SecurityCompany> getSecurityCompanies() {
        return securityCompanies;
    }

    public void setSecurityCompanies(List<SecurityCompany> securityCompanies) {
        this.securityCompanies = securityCompanies;
    }
}
