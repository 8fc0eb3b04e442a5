/*
 * Serves house list, create, update and delete requests by forwarding them to a cloud data store
 * and turning the results into domain responses. Each method asks the injected store factory for a
 * cloud store, converts any House argument to its entity form with the house mapper, calls the
 * store, and maps what the store emits through a mapper. Between calls the repository keeps
 * nothing beyond its three injected collaborators.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.HouseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.HouseDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.HouseDataStoreFactory;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.domain.response.HouseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HouseDataRepository implements HouseRepository {

    private final HouseDataStoreFactory houseDataStoreFactory;
    private final HouseEntityDataMapper houseEntityDataMapper;
    private final BaseResponseEntityDataMapper baseResponseEntityDataMapper;

    @Inject
    public HouseDataRepository(HouseDataStoreFactory houseDataStoreFactory, HouseEntityDataMapper houseEntityDataMapper,
                               BaseResponseEntityDataMapper baseResponseEntityDataMapper) {
        this.houseDataStoreFactory = houseDataStoreFactory;
        this.houseEntityDataMapper = houseEntityDataMapper;
        this.baseResponseEntityDataMapper = baseResponseEntityDataMapper;
    }

    @Override
    public Observable<HouseListResponse> houses(String authToken, String locale) {
        final HouseDataStore houseDataStore = this.houseDataStoreFactory.createCloudDataStore();
        // The transform overload chosen here takes the emitted list entity and yields a
        // HouseListResponse. Errors from the store pass through map unchanged.
        return houseDataStore.houseEntityList(authToken, locale)
                .map(houseEntityDataMapper::transform);
    }

    @Override
    public Observable<HouseResponse> insert(String authToken, String locale, House house) {
        final HouseDataStore houseDataStore = this.houseDataStoreFactory.createCloudDataStore();
        // The House is converted to an entity as soon as insert is called, not when the returned
        // Observable is subscribed. If that conversion throws, it throws to the caller here rather
        // than reaching a subscriber.
        return houseDataStore
                .houseEntityCreate(authToken, locale, houseEntityDataMapper.transform(house))
                .map(houseEntityDataMapper::transform);
    }

    @Override
    public Observable<HouseResponse> update(String authToken, String locale, House house) {
        final HouseDataStore houseDataStore = this.houseDataStoreFactory.createCloudDataStore();
        return houseDataStore
                .houseEntityUpdate(authToken, locale, houseEntityDataMapper.transform(house))
                .map(houseEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseResponse> delete(String authToken, String locale, House house) {
        final HouseDataStore houseDataStore = this.houseDataStoreFactory.createCloudDataStore();
        // Unlike insert and update, the reply is mapped with the base-response mapper, so callers
        // get a BaseResponse rather than the house.
        return houseDataStore
                .houseEntityDelete(authToken, locale, houseEntityDataMapper.transform(house))
                .map(baseResponseEntityDataMapper::transform);
    }
}
