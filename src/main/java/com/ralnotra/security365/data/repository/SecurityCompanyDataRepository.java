/*
 * Serves the domain's security-company request from a cloud data store and converts each
 * data-layer response entity into a domain response. The store factory and the mapper arrive
 * through the injected constructor. Each call gets a cloud store from the factory, passes the auth
 * token and locale through as given, and maps what the store emits.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.SecurityCompanyEntityDataMapper;
import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;
import com.ralnotra.security365.data.repository.datasource.SecurityCompanyDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityCompanyDataStoreFactory;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SecurityCompanyDataRepository implements SecurityCompanyRepository {

    /**
     * Supplies the data store; this repository asks it only for the cloud variant.
     */
    private final SecurityCompanyDataStoreFactory securityCompanyDataStoreFactory;

    private final SecurityCompanyEntityDataMapper securityCompanyEntityDataMapper;

    @Inject
    public SecurityCompanyDataRepository(SecurityCompanyDataStoreFactory securityCompanyDataFactory,
                                         SecurityCompanyEntityDataMapper securityCompanyEntityDataMapper) {
        this.securityCompanyDataStoreFactory = securityCompanyDataFactory;
        this.securityCompanyEntityDataMapper = securityCompanyEntityDataMapper;
    }

    @Override
    public Observable<SecurityCompanyResponse> securityCompanies(String authToken, String locale) {
        // The factory is asked for a cloud store on every call, when this method runs rather than
        // when the result is subscribed.
        final SecurityCompanyDataStore securityCompanyDataStore =
                this.securityCompanyDataStoreFactory.createCloudDataStore();
        final Observable<SecurityCompanyResponseEntity> securityCompanyEntityList =
                securityCompanyDataStore.securityCompanyEntityList(authToken,locale);

        // map applies transform to each response entity the store emits; if the store's stream
        // fails, the error reaches the subscriber and transform is not called.
        return securityCompanyEntityList.map(this.securityCompanyEntityDataMapper::transform);
    }
}
