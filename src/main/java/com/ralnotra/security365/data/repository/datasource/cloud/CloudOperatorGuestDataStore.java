/*
 * Matches CloudGuestDataStore method for method, sending guest create, list, verify and update
 * calls to RestApiOperatorGuest. Every method builds a header map from the auth token and locale
 * with DataUtils.headersMap(1, authToken, locale). It then returns the single API call's
 * Observable untouched. The list call forwards the page and seven filter strings unchanged.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;
import com.ralnotra.security365.data.net.RestApiOperatorGuest;
import com.ralnotra.security365.data.repository.datasource.OperatorGuestDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Operator-side guest store. It holds a RestApiOperatorGuest, so these calls never go through
 * RestApiGuest.
 */
public class CloudOperatorGuestDataStore implements OperatorGuestDataStore {
    private final RestApiOperatorGuest restApiOperatorGuest;

    public CloudOperatorGuestDataStore(RestApiOperatorGuest restApiOperatorGuest) {
        this.restApiOperatorGuest = restApiOperatorGuest;
    }

    @Override
    public Observable<GuestResponseEntity> guestEntityCreate(String authToken, String locale, final GuestEntityRequest guestEntity) {
        // A fresh header map is built per call, so the token passed now is the one the request
        // uses; nothing is cached.
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiOperatorGuest.createGuest(headers, guestEntity);
    }

    @Override
    public Observable<GuestListResponseEntity> guestEntityList(String authToken, String locale, int page, String houseId, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Filters are forwarded in the fixed order houseId, name, phoneNumber, dateFrom, dateTo,
        // timeFrom, timeTo. All seven are Strings, so swapping two arguments still compiles but
        // sends the wrong filters.
        return this.restApiOperatorGuest.guestList(headers, page, houseId, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo);
    }

    @Override
    public Observable<BaseResponseEntity> verifyGuest(String authToken, String locale, VerifyGuestEntity verifyGuestEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The verification entity is sent as is. The result is a BaseResponseEntity and carries no
        // guest data.
        return this.restApiOperatorGuest.verifyGuest(headers, verifyGuestEntity);
    }

    @Override
    public Observable<GuestResponseEntity> guestEntityUpdate(String authToken, String locale, GuestEntity guestEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The path id is read from guestEntity, which is also the body. It must therefore be
        // non-null and already hold the id of the guest to update.
        return this.restApiOperatorGuest.updateGuest(headers, guestEntity.getId(), guestEntity);
    }
}
