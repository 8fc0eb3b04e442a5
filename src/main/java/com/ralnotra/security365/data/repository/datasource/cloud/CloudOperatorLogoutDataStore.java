/*
 * Implements OperatorLogoutDataStore by delegating to RestApiOperatorLogout, which is separate
 * from the RestApiLogOut used by CloudLogoutDataStore. The single method builds headers with
 * DataUtils.headersMap(1, authToken, locale) and returns the API's Observable of
 * BaseResponseEntity unchanged.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.net.RestApiOperatorLogout;
import com.ralnotra.security365.data.repository.datasource.OperatorLogoutDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Cloud operator logout. The call sends only headers built from the token and locale.
 */
public class CloudOperatorLogoutDataStore implements OperatorLogoutDataStore {
    private final RestApiOperatorLogout restApiOperatorLogout;

    public CloudOperatorLogoutDataStore(RestApiOperatorLogout restApiOperatorLogout) {
        this.restApiOperatorLogout = restApiOperatorLogout;
    }


    @Override
    public Observable<BaseResponseEntity> logout(String authToken, String locale) {
        // The map is built per call; the store keeps no token of its own.
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiOperatorLogout.logout(headers);
    }
}
