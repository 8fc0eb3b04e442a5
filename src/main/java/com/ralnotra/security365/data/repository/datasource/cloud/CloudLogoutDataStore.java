/*
 * Logs the user out through RestApiLogOut, sending only a header map built from the auth token and
 * locale. Nothing else is passed, and the API's Observable of BaseResponseEntity is returned
 * unchanged.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.net.RestApiLogOut;
import com.ralnotra.security365.data.repository.datasource.LogoutDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudLogoutDataStore implements LogoutDataStore {
    private final RestApiLogOut restApiLogOut;

    public CloudLogoutDataStore(RestApiLogOut restApiLogOut) {
        this.restApiLogOut = restApiLogOut;
    }


    @Override
    public Observable<BaseResponseEntity> logout(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiLogOut.logout(headers);
    }
}
