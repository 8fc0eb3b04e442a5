package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface LogoutDataStore {

    /**
     * Ends the session for the token and emits only a base response.
     */
    Observable<BaseResponseEntity> logout(final String authToken, final String locale);

}
