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
    private final ServiceDataStoreFactory ServiceDataStoreFactory;
    private final ServiceEntityDataMapper ServiceEntityDataMapper;

    @Inject
    public ServiceDataRepository(ServiceDataStoreFactory ServiceDataStoreFactory,
                                 ServiceEntityDataMapper ServiceEntityDataMapper) {
        // The this. prefix is required here because the parameters have the same names and would
        // otherwise be assigned to themselves.
        this.ServiceDataStoreFactory = ServiceDataStoreFactory;
        this.ServiceEntityDataMapper = ServiceEntityDataMapper;
    }

    @Override
    public Observable<ServiceResponse> services(String authtoken, String locale) {
        // A new cloud data store is created per call. The authtoken and locale go to the store
        // exactly as given.
        ServiceDataStore sqDataStore =
                this.ServiceDataStoreFactory.createCloudDataStore();
        final Observable<ServiceResponseEntity> ServiceEntityList =
                sqDataStore.serviceEntityList(authtoken,locale);

        // Mapping runs once per emission. In RxJava 2, a null result from transform becomes an
        // error instead of an item.
        return ServiceEntityList.map(this.ServiceEntityDataMapper::transform);
    }
}
