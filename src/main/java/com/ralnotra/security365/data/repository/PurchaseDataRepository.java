/*
 * Sends purchase creation and purchase listing to the cloud data store and converts the results to
 * domain responses. Both methods get a fresh cloud store from the factory and call it with the
 * token and locale. They then map the returned entity through the shared PurchaseEntityDataMapper,
 * whose overloaded transform methods convert in both directions.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.PurchaseEntityDataMapper;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;
import com.ralnotra.security365.data.repository.datasource.PurchaseDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PurchaseDataStoreFactory;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link PurchaseRepository} for purchasing data.
 */
@Singleton
public class PurchaseDataRepository implements PurchaseRepository {

    private final PurchaseDataStoreFactory purchaseDataStoreFactory;
    private final PurchaseEntityDataMapper purchaseEntityDataMapper;

    /**
     * Constructs a {@link PurchaseRepository}.
     *
     * @param purchaseDataStoreFactory A factory to construct different data source implementations.
     * @param purchaseEntityDataMapper {@link PurchaseEntityDataMapper} mapper.
     */
    @Inject
    public PurchaseDataRepository(PurchaseDataStoreFactory purchaseDataStoreFactory,
                           PurchaseEntityDataMapper purchaseEntityDataMapper) {
        this.purchaseDataStoreFactory = purchaseDataStoreFactory;
        this.purchaseEntityDataMapper = purchaseEntityDataMapper;
    }

    @Override
    public Observable<PurchaseBalanceResponse> insert(String authToken, String locale, Purchase purchase) {
        // The Purchase is converted to its entity form as soon as insert is called, before
        // anything subscribes. A failure in that conversion is therefore thrown to the caller
        // rather than delivered as an Observable error.
        PurchaseDataStore purchaseDataStore = this.purchaseDataStoreFactory.createCloudDataStore();
        Observable<PurchaseBalanceResponseEntity> purchaseBalanceResponseEntityObservable =
                purchaseDataStore.purchaseEntityCreate(authToken, locale,
                        this.purchaseEntityDataMapper.transform(purchase));

        // The method reference resolves to the transform overload that accepts
        // PurchaseBalanceResponseEntity, chosen from the stream's element type.
        return purchaseBalanceResponseEntityObservable
                .map(this.purchaseEntityDataMapper::transform);
    }

    @Override
    public Observable<PurchasesResponse> purchases(String authToken, String locale) {
        final PurchaseDataStore purchaseDataStore = this.purchaseDataStoreFactory.createCloudDataStore();
        Observable<PurchasesResponseEntity> purchasesResponseEntity = purchaseDataStore.getPurchases(authToken,
                locale);
        // Same mapper, different overload: here transform takes PurchasesResponseEntity and yields
        // PurchasesResponse. This call sends no request body, only the token and locale.
        return purchasesResponseEntity.map(this.purchaseEntityDataMapper::transform);
    }
}
