/*
 * Offers guest operations to create, verify, list and update by mapping domain objects into data
 * entities, calling a cloud GuestDataStore and mapping each reply back into a domain response.
 * Every method asks the factory for a cloud store on each call, so no store is kept between
 * requests. Authorization and locale strings are forwarded to the store unchanged.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.GuestDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.GuestDataStoreFactory;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GuestDataRepository implements GuestRepository {
    private final GuestDataStoreFactory guestDataStoreFactory;
    private final GuestEntityDataMapper guestEntityDataMapper;

    @Inject
    public GuestDataRepository(GuestDataStoreFactory guestDataStoreFactory, GuestEntityDataMapper guestEntityDataMapper) {
        this.guestDataStoreFactory = guestDataStoreFactory;
        this.guestEntityDataMapper = guestEntityDataMapper;
    }

    /**
     * The guest is mapped with transformRequest here, whereas update uses the transform overload
     * for the same Guest type.
     */
    @Override
    public Observable<GuestResponse> insert(String authorization, String locale, Guest guest) {
        final GuestDataStore guestDataStore = this.guestDataStoreFactory.createCloudDataStore();
        return guestDataStore.guestEntityCreate(authorization, locale, this.guestEntityDataMapper.transformRequest(guest))
                .map(this.guestEntityDataMapper::transform);
    }

    /**
     * The Verification is converted by its own transform overload and the store's reply is mapped
     * into a BaseResponse.
     */
    @Override
    public Observable<BaseResponse> verifyGuest(String authorization, String locale, Verification verifyGuest) {
        final GuestDataStore guestDataStore = this.guestDataStoreFactory.createCloudDataStore();
        return guestDataStore.verifyGuest(authorization, locale, this.guestEntityDataMapper
                                                                         .transform(verifyGuest))
                .map(this.guestEntityDataMapper::transform);
    }

    /**
     * All filters, including the page number, go to the store exactly as given; only the returned
     * list is mapped into a GuestListResponse.
     */
    @Override
    public Observable<GuestListResponse> guests(String authorization, String locale, int page, String houseId, String name,
                                                String phoneNumber, String dateFrom, String dateTo, String timeFrom,
                                                String timeTo) {
        final GuestDataStore guestDataStore = this.guestDataStoreFactory.createCloudDataStore();
        return guestDataStore.guestEntityList(authorization, locale, page, houseId, name, phoneNumber, dateFrom, dateTo,
                                              timeFrom, timeTo)
                .map(this.guestEntityDataMapper::transform);
    }

    /**
     * Unlike insert, the guest is mapped with transform rather than transformRequest before the
     * store's update call.
     */
    @Override
    public Observable<GuestResponse> update(String authorization, String locale, Guest guest) {
        final GuestDataStore guestDataStore = this.guestDataStoreFactory.createCloudDataStore();
        return guestDataStore.guestEntityUpdate(authorization, locale, this.guestEntityDataMapper.transform(guest))
                .map(this.guestEntityDataMapper::transform);
    }
}
