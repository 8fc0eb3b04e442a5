/*
 * Serves the domain's security-question request, which takes only a locale and no auth token. It
 * reads from a cloud data store and converts the data-layer response entity into a domain
 * response. The class is marked @Singleton for injection. Both fields are final and set once, so a
 * shared instance keeps no state that changes between calls.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.SecurityQuestionEntityDataMapper;
import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;
import com.ralnotra.security365.data.repository.datasource.SecurityQuestionDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityQuestionDataStoreFactory;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;
import com.ralnotra.security365.domain.response.SecurityQuestionResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityQuestionDataRepository implements SecurityQuestionRepository {

    private final SecurityQuestionDataStoreFactory securityQuestionDataStoreFactory;

    private final SecurityQuestionEntityDataMapper securityQuestionEntityDataMapper;

    @Inject
    public SecurityQuestionDataRepository(SecurityQuestionDataStoreFactory securityQuestionDataFactory,
                                          SecurityQuestionEntityDataMapper securityQuestionEntityDataMapper) {
        this.securityQuestionDataStoreFactory = securityQuestionDataFactory;
        this.securityQuestionEntityDataMapper = securityQuestionEntityDataMapper;
    }

    @Override
    public Observable<SecurityQuestionResponse> securityQuestions(String locale) {
        // A cloud store is requested from the factory each time this method runs, before anything
        // subscribes to the returned stream.
        SecurityQuestionDataStore sqDataStore =
                this.securityQuestionDataStoreFactory.createCloudDataStore();
        final Observable<SecurityQuestionResponseEntity> securityQuestionEntityList =
                sqDataStore.securityQuestionEntityList(locale);

        // Each emitted entity passes through the mapper's transform. Errors from the store
        // propagate without reaching the mapper.
        return securityQuestionEntityList.map(this.securityQuestionEntityDataMapper::transform);
    }
}
