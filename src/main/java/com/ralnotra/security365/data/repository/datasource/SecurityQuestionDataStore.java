package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface SecurityQuestionDataStore {
    /**
     * Takes only a locale and no token, unlike the other listing stores.
     */
    Observable<SecurityQuestionResponseEntity> securityQuestionEntityList(String locale);
}
