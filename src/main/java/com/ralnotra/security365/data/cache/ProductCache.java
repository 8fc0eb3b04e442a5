package com.ralnotra.security365.data.cache;

import com.ralnotra.security365.data.entity.ProductEntity;

import io.reactivex.Observable;

/**
 * An interface representing an operations over {@code ProductEntity} items in cache.
 */
public interface ProductCache {

    /**
     * Retrieves the entity from the cache. The result will be returned through an emission
     *
     * @param id The product Id to retrieve data.
     * @return A Observable with entity that will be emitted if available.
     */
    Observable<ProductEntity> get(int id);

    /**
     * Saves the given product entity to the cache.
     *
     * @param product The product entity to save in cache.
     */
    void put(ProductEntity product);

    /**
     * Checks if an element (Product) exists in cache.
     *
     * @param id The product id to entity in cache.
     */
    boolean isCached(int id);

    /**
     * Checks if the cache is expired.
     */
    boolean isExpired();

    /**
     * Evict all elements of the cache.
     */
    void evictAll();
}
