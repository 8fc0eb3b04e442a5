package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface ServiceDataStore {
    /**
     * Lists services for the token, with no paging or filter.
     */
    Observable<ServiceResponseEntity> serviceEntityList(String authToken, String locale);
}
