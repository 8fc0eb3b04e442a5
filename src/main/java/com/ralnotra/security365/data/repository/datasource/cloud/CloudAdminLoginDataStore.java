/*
 * Forwards admin login to RestApiAdminLogin and returns the API's Observable of
 * LoginResponseEntity unchanged. Unlike the token-based stores, it builds no header map: the
 * locale and credentials entity go to the API as plain arguments.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;
import com.ralnotra.security365.data.net.RestApiAdminLogin;
import com.ralnotra.security365.data.repository.datasource.AdminLoginDataStore;

import io.reactivex.Observable;

public class CloudAdminLoginDataStore implements AdminLoginDataStore {

    private final RestApiAdminLogin restApiAdminLogin;

    public CloudAdminLoginDataStore(RestApiAdminLogin restApiAdminLogin) {
        this.restApiAdminLogin = restApiAdminLogin;
    }

    @Override
    public Observable<LoginResponseEntity> adminLogin(String locale, AdminLoginEntity adminLoginEntity) {
        return this.restApiAdminLogin.adminLogin(locale, adminLoginEntity);
    }
}
