/*
 * Passes operator login straight to RestApiOperatorLogin with the locale and credentials entity,
 * returning the API's Observable of OperatorLoginResEntity. No header map is built, so no auth
 * token is involved in this call.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.OperatorLoginEntity;
import com.ralnotra.security365.data.entity.response.OperatorLoginResEntity;
import com.ralnotra.security365.data.net.RestApiOperatorLogin;
import com.ralnotra.security365.data.repository.datasource.OperatorLoginDataStore;

import io.reactivex.Observable;

public class CloudOperatorLoginDataStore implements OperatorLoginDataStore {

    private final RestApiOperatorLogin mRestApiOperatorLogin;

    public CloudOperatorLoginDataStore(RestApiOperatorLogin restApiOperatorLogin) {
        mRestApiOperatorLogin = restApiOperatorLogin;
    }

    @Override
    public Observable<OperatorLoginResEntity> operatorLogin(String locale, OperatorLoginEntity operatorLoginEntity) {
        return mRestApiOperatorLogin.operatorLogin(locale, operatorLoginEntity);
    }
}
