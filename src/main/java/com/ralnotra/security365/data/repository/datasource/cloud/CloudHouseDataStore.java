/*
 * Routes house list, create, update and delete calls to RestApiHouse. Each call carries a header
 * map built from the auth token and locale by DataUtils.headersMap(1, authToken, locale). Each
 * result is the API's Observable, returned as is, and no state is kept between calls.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;
import com.ralnotra.security365.data.net.RestApiHouse;
import com.ralnotra.security365.data.repository.datasource.HouseDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudHouseDataStore implements HouseDataStore {
    private final RestApiHouse restApiHouse;

    public CloudHouseDataStore(RestApiHouse restApiHouse) {
        this.restApiHouse = restApiHouse;
    }

    @Override
    public Observable<HouseListResponseEntity> houseEntityList(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The list call takes headers only and has no paging or filter argument.
        return this.restApiHouse.houseEntityList(headers);
    }

    @Override
    public Observable<HouseResponseEntity> houseEntityCreate(String authToken, String locale, final HouseEntity houseEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiHouse.createHouse(headers, houseEntity);
    }

    @Override
    public Observable<HouseResponseEntity> houseEntityUpdate(String authToken, String locale, HouseEntity houseEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        // Update sends the entity's own id alongside the entity body. A null houseEntity fails
        // with NullPointerException before any request is made.
        return this.restApiHouse.updateHouse(headers, houseEntity.getId(), houseEntity);
    }

    @Override
    public Observable<BaseResponseEntity> houseEntityDelete(String authToken, String locale, HouseEntity houseEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Delete sends only the id, so other fields of houseEntity are never read.
        return this.restApiHouse.deleteHouse(headers, houseEntity.getId());
    }
}
