package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.net.RestApiOperatorLogout;
import com.ralnotra.security365.data.repository.datasource.OperatorLogoutDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Cloud operator logout. The field is named restApiLogOut but holds a RestApiOperatorLogout, and
 * the call sends only headers built from the token and locale.
 */
public class CloudOperatorLogoutDataStore implements OperatorLogoutDataStore {
    private final RestApiOperatorLogout restApiLogOut;

    public CloudOperatorLogoutDataStore(RestApiOperatorLogout restApiLogOut) {
        this.restApiLogOut = restApiLogOut;
    }


    @Override
    public Observable<BaseResponseEntity> logout(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiLogOut.logout(headers);
    }
}
