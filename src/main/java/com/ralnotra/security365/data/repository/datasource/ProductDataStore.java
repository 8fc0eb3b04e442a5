package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.ProductResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface ProductDataStore {
    /**
     * Lists products for the token, with no paging or filter.
     */
    Observable<ProductResponseEntity> productEntityList(String authToken, String locale);
}
