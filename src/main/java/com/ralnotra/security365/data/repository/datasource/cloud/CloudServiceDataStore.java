/*
 * Fetches the service list through RestApiService, attaching a header map built from the auth
 * token and locale by DataUtils.headersMap(1, authToken, locale). The API's Observable of
 * ServiceResponseEntity is returned unchanged, and the call takes no paging or filter arguments.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;
import com.ralnotra.security365.data.net.RestApiService;
import com.ralnotra.security365.data.repository.datasource.ServiceDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudServiceDataStore implements ServiceDataStore {
    private final RestApiService restApiService;

    public CloudServiceDataStore(RestApiService restApiService) {
        this.restApiService = restApiService;
    }

    @Override
    public Observable<ServiceResponseEntity> serviceEntityList(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiService.serviceEntityList(headers);
    }
}
