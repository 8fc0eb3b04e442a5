/*
 * Declares the user calls a data store must offer: registration, fetch by numeric id, and update.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.request.UserEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface UserDataStore {

    /**
     * The only method here without an auth token, taking just a locale and the request.
     */
    Observable<BaseResponseEntity> userEntityStore(String locale, final UserEntityRequest userEntity);

    Observable<UserEntityResponse> userEntityGet(String authToken, String locale, final int id);

    /**
     * Update reuses the registration request type but needs a token.
     */
    Observable<UserEntityResponse> userEntityUpdate(String authToken, String locale, final UserEntityRequest userEntity);

}
