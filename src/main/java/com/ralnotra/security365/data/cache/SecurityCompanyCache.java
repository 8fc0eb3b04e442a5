package com.ralnotra.security365.data.cache;

import com.ralnotra.security365.data.entity.SecurityCompanyEntity;

import io.reactivex.Observable;

/**
 * An interface representing an operations over {@code SecurityCompanyEntity} items in cache.
 */
public interface SecurityCompanyCache {

    /**
     * Retrieves the entity from the cache. The result will be returned through an emission
     *
     * @param id The Company id to retrieve data.
     * @return A Observable with entity that will be emitted if available.
     */
    Observable<SecurityCompanyEntity> get(int id);

    /**
     * Saves the given security company entity to the cache.
     *
     * @param company The company entity to save in cache.
     */
    void put(SecurityCompanyEntity company);

    /**
     * Checks if an element (Company) exists in cache.
     *
     * @param id The company id to entity in cache.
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
