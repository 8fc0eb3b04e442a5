/*
 * Implements the operator guest repository on top of a cloud guest data store. Every method
 * obtains a fresh cloud store from the factory and turns any domain argument into its entity form
 * with the single guest mapper. It then calls the matching store method and maps each emitted
 * entity back into a domain response. That one mapper handles guests, verifications and base
 * responses alike, and no mutable state is shared between calls.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.repository.datasource.OperatorGuestDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorGuestDataStoreFactory;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link OperatorGuestRepository} for retrieving operator guests entities
 * from a {@link OperatorGuestDataStore}
 */
@Singleton
public class OperatorGuestDataRepository implements OperatorGuestRepository {

    /**
     * Only its cloud store is requested, once per method call.
     */
    private final OperatorGuestDataStoreFactory guestDataStoreFactory;
    /**
     * Serves both directions for guests, verifications and base responses through its overloads.
     */
    private final GuestEntityDataMapper guestEntityDataMapper;

    /**
     * Constructs a {@link OperatorGuestRepository}.
     *
     * @param guestDataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    public OperatorGuestDataRepository(OperatorGuestDataStoreFactory guestDataStoreFactory,
                                       GuestEntityDataMapper guestEntityDataMapper) {
        this.guestDataStoreFactory = guestDataStoreFactory;
        this.guestEntityDataMapper = guestEntityDataMapper;
    }

    /**
     * Lists one page of guests with every filter forwarded to the store unchanged and in the same
     * order. Whether a null or empty filter means no filtering is decided by the store, not here.
     */
    @Override
    public Observable<GuestListResponse> guests(String token, String locale, int page, String houseId, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo) {
        final OperatorGuestDataStore guestDataStore = guestDataStoreFactory.createCloudDataStore();
        Observable<GuestListResponseEntity> guestEntities = guestDataStore.guestEntityList(token, locale, page, houseId, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo);
        return guestEntities.map(this.guestEntityDataMapper::transform);
    }

    /**
     * Update converts the guest with transform, unlike insert, which uses transformRequest.
     */
    @Override
    public Observable<GuestResponse> update(String token, String locale, Guest guest) {
        final OperatorGuestDataStore guestDataStore = guestDataStoreFactory.createCloudDataStore();
        Observable<GuestResponseEntity> guestEntity = guestDataStore.guestEntityUpdate(token, locale,
                this.guestEntityDataMapper.transform(guest));
        return guestEntity.map(this.guestEntityDataMapper::transform);
    }

    /**
     * The created guest comes back as a guest entity and is mapped exactly like an update result.
     */
    @Override
    public Observable<GuestResponse> insert(String token, String locale, Guest guest) {
        final OperatorGuestDataStore guestDataStore = guestDataStoreFactory.createCloudDataStore();
        Observable<GuestResponseEntity> guestEntity = guestDataStore.guestEntityCreate(token, locale,
                this.guestEntityDataMapper.transformRequest(guest));
        return guestEntity.map(this.guestEntityDataMapper::transform);
    }

    /**
     * Verification sends the converted Verification and yields only a base response. The same
     * guest mapper converts that result, so changing its base-response overload affects this call.
     */
    @Override
    public Observable<BaseResponse> verifyGuest(String token, String locale, Verification verifyGuest) {
        final OperatorGuestDataStore guestDataStore = guestDataStoreFactory.createCloudDataStore();
        Observable<BaseResponseEntity> baseResponseEntityObservable = guestDataStore.verifyGuest(token, locale,
                this.guestEntityDataMapper.transform(verifyGuest));
        return baseResponseEntityObservable.map(this.guestEntityDataMapper::transform);
    }
}
