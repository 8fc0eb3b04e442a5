/*
 * Implements the domain's user operations against a cloud user store: fetching a user by id,
 * inserting a user and updating one. The fetch and the update take an auth token, while insert
 * takes only a locale. The mapper turns an outgoing domain User into a request entity before it
 * reaches the store, and the same mapper turns incoming response entities back into domain
 * responses. Each operation asks the store factory for a cloud store at the moment it is called.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.UserEntityDataMapper;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;
import com.ralnotra.security365.data.repository.datasource.UserDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.UserDataStoreFactory;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.UserResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Used in both directions: transformRequest for outgoing User data, and the transform
     * overloads for store responses.
     */
    private final UserEntityDataMapper userEntityDataMapper;
    private final UserDataStoreFactory userDataStoreFactory;

    @Inject
    public UserDataRepository(UserEntityDataMapper userEntityDataMapper,
                              UserDataStoreFactory userDataStoreFactory) {
        this.userEntityDataMapper = userEntityDataMapper;
        this.userDataStoreFactory = userDataStoreFactory;
    }

    /**
     * Not implemented; always returns null.
     */
    @Override
    public Observable<List<User>> users(final String locale) {
        return null;
    }


    @Override
    public Observable<UserResponse> user(String authToken, String locale, int userId) {
        // This method applies no check on userId; the store receives it as given.
        final UserDataStore userDataStore = this.userDataStoreFactory.createCloudDataStore();
        final Observable<UserEntityResponse> userEntityResponse = userDataStore.userEntityGet(authToken,locale,userId);
        return userEntityResponse.map(this.userEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseResponse> insert(final String locale, final User user) {
        final UserDataStore userDataStore = this.userDataStoreFactory.createCloudDataStore();
        // The user is converted while the arguments are evaluated, before the store method runs
        // and before any subscription. An exception from transformRequest is therefore thrown by
        // insert itself rather than delivered through the stream.
        final Observable<BaseResponseEntity> userEntityResponse = userDataStore.userEntityStore(locale,
                this.userEntityDataMapper.transformRequest(user));
        // The store replies with a BaseResponseEntity here, so this method reference resolves to
        // the mapper's transform overload for that type and yields a BaseResponse, not a
        // UserResponse.
        return userEntityResponse.map(this.userEntityDataMapper::transform);
    }

    @Override
    public Observable<UserResponse> update(final String authToken, final String locale, final User user) {
        final UserDataStore userDataStore = this.userDataStoreFactory.createCloudDataStore();
        // Update sends the converted user together with the auth token and gets a user response
        // back, which the UserEntityResponse overload of transform maps.
        final Observable<UserEntityResponse> userEntityResponse = userDataStore.userEntityUpdate(authToken, locale,
                this.userEntityDataMapper.transformRequest(user));
        return userEntityResponse.map(this.userEntityDataMapper::transform);
    }
}
