/*
 * Lists security companies through RestApiSecurityCompany. The one method builds a header map from
 * the auth token and locale with DataUtils.headersMap(1, authToken, locale) and passes only that
 * map to the API. It returns the API's Observable of SecurityCompanyResponseEntity as is, with no
 * paging or filters.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;
import com.ralnotra.security365.data.net.RestApiSecurityCompany;
import com.ralnotra.security365.data.repository.datasource.SecurityCompanyDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudSecurityCompanyDataStore implements SecurityCompanyDataStore {
    private final RestApiSecurityCompany restApiSecurityCompany;

    public CloudSecurityCompanyDataStore(RestApiSecurityCompany restApiSecurityCompany) {
        this.restApiSecurityCompany = restApiSecurityCompany;
    }

    @Override
    public Observable<SecurityCompanyResponseEntity> securityCompanyEntityList(String authToken, String locale) {
        // The map is built anew per call, so each request uses the token passed to it.
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiSecurityCompany.securityCompanyEntityList(headers);
    }
}
