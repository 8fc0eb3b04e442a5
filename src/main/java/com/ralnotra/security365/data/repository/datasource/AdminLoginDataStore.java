package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface AdminLoginDataStore {

    /**
     * Emits the admin login response; unlike most stores here it takes no token.
     */
    Observable<LoginResponseEntity> adminLogin(final String locale,
                                               final AdminLoginEntity loginEntity);

}
