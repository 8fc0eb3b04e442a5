package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface OperatorLogoutDataStore {

    /**
     * Same shape as LogoutDataStore.logout but a distinct type; emits a base response.
     */
    Observable<BaseResponseEntity> logout(final String authToken, final String locale);

}
