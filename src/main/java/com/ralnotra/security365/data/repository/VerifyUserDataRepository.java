/*
 * Verifies a user's code against a phone number. It asks the injected factory for its cloud data
 * store, calls that store, and turns each emitted VerifyUserEntity into a domain BaseResponse with
 * the injected mapper. Both collaborators arrive through the constructor and sit in final fields,
 * so the class keeps no other state between calls.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.data.entity.mapper.data.VerifyUserEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.VerifyUserDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.VerifyUserDataStoreFactory;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link VerifyUserRepository} for verifying users through the data source
 */

@Singleton
public class VerifyUserDataRepository implements VerifyUserRepository {

    private final VerifyUserEntityDataMapper verifyUserEntityDataMapper;
    private final VerifyUserDataStoreFactory verifyUserDataStoreFactory;

    /**
     * Constructs a {@link VerifyUserDataRepository}
     *
     * @param verifyUserEntityDataMapper model data mapper
     * @param verifyUserDataStoreFactory data store factory
     */

    @Inject
    public VerifyUserDataRepository(final VerifyUserEntityDataMapper verifyUserEntityDataMapper,
                                    final VerifyUserDataStoreFactory verifyUserDataStoreFactory) {
        this.verifyUserEntityDataMapper = verifyUserEntityDataMapper;
        this.verifyUserDataStoreFactory = verifyUserDataStoreFactory;
    }

    @Override
    public Observable<BaseResponse> verifyUser(final String locale, final String verificationCode, final String phoneNumber) {
        // The store is requested from the factory on every call rather than kept in a field, so
        // the factory decides which store each verification reaches.
        final VerifyUserDataStore verifyUserDataStore = verifyUserDataStoreFactory.createCloudDataStore();
        final Observable<VerifyUserEntity> verifyUserEntityObservable = verifyUserDataStore.verifyUserEntityCode(locale, verificationCode, phoneNumber);
        // map is lazy, so transform runs once per emitted entity and only after something
        // subscribes. An error from the store passes through unchanged, while an exception thrown
        // inside transform ends the stream with onError.
        return verifyUserEntityObservable.map(verifyUserEntityDataMapper::transform);
    }
}
