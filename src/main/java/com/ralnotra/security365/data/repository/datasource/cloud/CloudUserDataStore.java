/*
 * Stores, fetches and updates users through RestApiUser. userEntityStore sends the request with
 * just a locale and no auth header. userEntityGet and userEntityUpdate instead build a header map
 * from the auth token and locale with DataUtils.headersMap(1, authToken, locale). Each method
 * returns the API's Observable unchanged.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.request.UserEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;
import com.ralnotra.security365.data.net.RestApiUser;
import com.ralnotra.security365.data.repository.datasource.UserDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudUserDataStore implements UserDataStore {

    private final RestApiUser restApiUser;

    public CloudUserDataStore(RestApiUser restApiUser) {
        this.restApiUser = restApiUser;
    }

    @Override
    public Observable<BaseResponseEntity> userEntityStore(String locale, UserEntityRequest userEntity) {

        // No token is used here: the call passes the locale and body directly, and its result is a
        // BaseResponseEntity rather than a UserEntityResponse.
        return this.restApiUser.postUser(locale, userEntity);
    }

    @Override
    public Observable<UserEntityResponse> userEntityGet(String authToken, String locale, int userId) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiUser.getUser(headers, userId);
    }

    @Override
    public Observable<UserEntityResponse> userEntityUpdate(String authToken, String locale, UserEntityRequest userEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The id is read from the wrapped user entity, and the full request goes as the body. Both
        // userEntity and its getUserEntity() result must therefore be non-null.
        return this.restApiUser.putUser(headers, userEntity.getUserEntity().getId(), userEntity);
    }
}
