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

    /**
     * Both collaborators are injected once and never reassigned.
     */
    private final VerifyUserEntityDataMapper userEntityDataMapper;
    private final VerifyUserDataStoreFactory userDataStoreFactory;

    /**
     * Constructs a {@link VerifyUserDataRepository}
     *
     * @param userEntityDataMapper model data mapper
     * @param userDataStoreFactory data store factory
     */

    @Inject
    public VerifyUserDataRepository(final VerifyUserEntityDataMapper userEntityDataMapper,
                                    final VerifyUserDataStoreFactory userDataStoreFactory) {
        this.userEntityDataMapper = userEntityDataMapper;
        this.userDataStoreFactory = userDataStoreFactory;
    }

    @Override
    public Observable<BaseResponse> verifyUser(final String locale, final String verificationCode, final String phoneNumber) {
        // A fresh cloud store is requested on every call, so nothing is cached between
        // verifications.
        final VerifyUserDataStore userDataStore = userDataStoreFactory.createCloudDataStore();
        final Observable<VerifyUserEntity> userEntityObservable = userDataStore.verifyUserEntityCode(locale, verificationCode, phoneNumber);
        // Each emitted entity is mapped to the domain response; errors from the store reach the
        // subscriber unchanged.
        return userEntityObservable.map(userEntityDataMapper::transform);
    }
}
