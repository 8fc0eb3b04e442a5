package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface HouseDataStore {
    /**
     * Takes only auth token and locale, with no paging or filter.
     */
    Observable<HouseListResponseEntity> houseEntityList(String authToken, String locale);

    /**
     * Create and update both emit the house response.
     */
    Observable<HouseResponseEntity> houseEntityCreate(String authToken, String locale, final HouseEntity houseEntity);

    Observable<HouseResponseEntity> houseEntityUpdate(String authToken, String locale, final HouseEntity houseEntity);

    /**
     * Delete emits only a base response, not the removed house.
     */
    Observable<BaseResponseEntity> houseEntityDelete(String authToken, String locale, final HouseEntity houseEntity);
}
