package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface SecurityCompanyDataStore {
    /**
     * Token-scoped list of security companies, with no paging or filter.
     */
    Observable<SecurityCompanyResponseEntity> securityCompanyEntityList(String authToken, String locale);
}
