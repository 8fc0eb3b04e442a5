package com.ralnotra.security365.data.cache;

import com.ralnotra.security365.data.entity.SecurityQuestionEntity;

import io.reactivex.Observable;

/**
 * An interface representing an operations over {@code SecurityQuestionEntity} items in cache.
 */
public interface SecurityQuestionCache {

    /**
     * Retrieves the entity from the cache. The result will be returned through an emission
     *
     * @param id The Question id to retrieve data.
     * @return A Observable with entity that will be emitted if available.
     */
    Observable<SecurityQuestionEntity> get(int id);

    /**
     * Saves the given question entity to the cache.
     *
     * @param question The question entity to save in cache.
     */
    void put(SecurityQuestionEntity question);

    /**
     * Checks if an element (Question) exists in cache.
     *
     * @param id The question id to entity in cache.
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
