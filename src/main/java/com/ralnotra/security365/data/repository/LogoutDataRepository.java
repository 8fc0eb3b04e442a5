/*
 * Performs logout by forwarding the token and locale to a cloud logout store and turning its reply
 * into a domain BaseResponse. Each logout call asks the factory for a cloud store, and no state is
 * kept between calls.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.LogoutDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.LogoutDataStoreFactory;
import com.ralnotra.security365.domain.repository.LogoutRepositry;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogoutDataRepository implements LogoutRepositry {

    private final LogoutDataStoreFactory logoutDataStoreFactory;
    private final BaseResponseEntityDataMapper baseResponseEntityDataMapper;

    @Inject
    public LogoutDataRepository(LogoutDataStoreFactory logoutDataStoreFactory,
                                BaseResponseEntityDataMapper baseResponseEntityDataMapper) {
        this.logoutDataStoreFactory = logoutDataStoreFactory;
        this.baseResponseEntityDataMapper = baseResponseEntityDataMapper;
    }

    @Override
    public Observable<BaseResponse> logout(String authToken, String locale) {
        final LogoutDataStore logoutDataStore = this.logoutDataStoreFactory.createCloudDataStore();
        // Only the emitted entity is mapped. An error from the store reaches the subscriber
        // unchanged, and an exception thrown by the mapper becomes an error signal.
        return logoutDataStore
                .logout(authToken, locale)
                .map(baseResponseEntityDataMapper::transform);
    }
}
