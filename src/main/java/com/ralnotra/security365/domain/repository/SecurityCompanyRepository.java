package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.SecurityCompanyResponse;

import io.reactivex.Observable;

/**
 * Read-only contract: it offers the list call and no write calls.
 */
public interface SecurityCompanyRepository {
    /**
     * Get an {@link Observable} which will emit a {@link SecurityCompanyResponse}.
     */
    Observable<SecurityCompanyResponse> securityCompanies(final String authToken, final String locale);
}
