/*
 * Serves the domain's service-list request by fetching a service response entity from a cloud data
 * store with the caller's auth token and locale. It then converts that entity into a domain
 * ServiceResponse. The store factory and mapper are injected once and kept final. The method
 * always combines them in the same order: get the store, request the entities, map each emission.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ServiceEntityDataMapper;
import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;
import com.ralnotra.security365.data.repository.datasource.ServiceDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ServiceDataStoreFactory;
import com.ralnotra.security365.domain.repository.ServiceRepository;
import com.ralnotra.security365.domain.response.ServiceResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceDataRepository implements ServiceRepository {
    /**
     * Supplies the data store; only its cloud variant is requested here.
     */
    private final ServiceDataStoreFactory serviceDataStoreFactory;
    private final ServiceEntityDataMapper serviceEntityDataMapper;

    @Inject
    public ServiceDataRepository(ServiceDataStoreFactory serviceDataStoreFactory,
                                 ServiceEntityDataMapper serviceEntityDataMapper) {
        this.serviceDataStoreFactory = serviceDataStoreFactory;
        this.serviceEntityDataMapper = serviceEntityDataMapper;
    }

    @Override
    public Observable<ServiceResponse> services(String authToken, String locale) {
        // A new cloud data store is created per call. The authToken and locale go to the store
        // exactly as given.
        ServiceDataStore serviceDataStore =
                this.serviceDataStoreFactory.createCloudDataStore();
        final Observable<ServiceResponseEntity> serviceEntityList =
                serviceDataStore.serviceEntityList(authToken,locale);

        // The mapper runs once per emitted entity. If the store's stream fails, the error passes
        // straight through and transform is not called.
        return serviceEntityList.map(this.serviceEntityDataMapper::transform);
    }
}
