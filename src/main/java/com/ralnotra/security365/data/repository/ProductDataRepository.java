/*
 * Fetches the product list from the cloud data store and converts it to the domain response.
 * products() asks the store factory for a cloud store, requests the product entity stream with the
 * given token and locale, and maps each emitted ProductResponseEntity through the injected mapper.
 * The two final collaborators are the only state, so the single scoped instance keeps nothing from
 * one call to the next.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.ProductEntityDataMapper;
import com.ralnotra.security365.data.entity.response.ProductResponseEntity;
import com.ralnotra.security365.data.repository.datasource.ProductDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ProductDataStoreFactory;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.response.ProductsResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ProductRepository} for retrieving product data.
 */
@Singleton
public class ProductDataRepository implements ProductRepository {

    private final ProductDataStoreFactory productDataStoreFactory;
    private final ProductEntityDataMapper productEntityDataMapper;

    /**
     * Constructs a {@link ProductRepository}.
     *
     * @param productDataStoreFactory A factory to construct different data source implementations.
     * @param productEntityDataMapper {@link ProductEntityDataMapper} mapper.
     */
    @Inject
    public ProductDataRepository(ProductDataStoreFactory productDataStoreFactory,
                          ProductEntityDataMapper productEntityDataMapper) {
        this.productDataStoreFactory = productDataStoreFactory;
        this.productEntityDataMapper = productEntityDataMapper;
    }

    @Override
    public Observable<ProductsResponse> products(String authorizationToken, String locale) {
        //we always get products from the cloud
        final ProductDataStore productDataStore = this.productDataStoreFactory.createCloudDataStore();
        // The token and locale are passed through unchanged; this repository does not check them
        // for null or emptiness.
        final Observable<ProductResponseEntity> productResponseEntity =
                productDataStore.productEntityList(authorizationToken, locale);

        // map converts each item the store emits. An error from the store reaches the subscriber
        // unmapped, and an exception thrown inside transform ends the stream with that error.
        return productResponseEntity
                .map(this.productEntityDataMapper::transform);
    }
}
