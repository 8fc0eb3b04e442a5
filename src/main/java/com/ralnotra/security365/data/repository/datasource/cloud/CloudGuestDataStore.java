/*
 * Sends guest create, list, verify and update calls to RestApiGuest to fulfil the GuestDataStore
 * contract. Each method first builds a header map with DataUtils.headersMap(1, authToken, locale).
 * It then makes one API call with that map and returns the call's Observable without mapping,
 * caching or error handling. The injected API is the only state, so this class imposes no order on
 * the calls.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;
import com.ralnotra.security365.data.net.RestApiGuest;
import com.ralnotra.security365.data.repository.datasource.GuestDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudGuestDataStore implements GuestDataStore {
    private final RestApiGuest restApiGuest;

    public CloudGuestDataStore(RestApiGuest restApiGuest) {
        this.restApiGuest = restApiGuest;
    }

    @Override
    public Observable<GuestResponseEntity> guestEntityCreate(String authToken, String locale, final GuestEntityRequest guestEntity) {
        // Headers are rebuilt on every call, so a changed token or locale takes effect on the next
        // request.
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiGuest.createGuest(headers, guestEntity);
    }

    @Override
    public Observable<GuestListResponseEntity> guestEntityList(String authToken, String locale, int page, String houseId, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // All eight filters are passed on as given, in the API's parameter order. This class
        // neither checks nor drops null or empty filters, so RestApiGuest and the server decide
        // what an empty value means.
        return this.restApiGuest.guestList(headers, page, houseId, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo);
    }

    @Override
    public Observable<BaseResponseEntity> verifyGuest(String authToken, String locale, VerifyGuestEntity verifyGuestEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiGuest.verifyGuest(headers, verifyGuestEntity);
    }

    @Override
    public Observable<GuestResponseEntity> guestEntityUpdate(String authToken, String locale, GuestEntity guestEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // The path id comes from the entity itself, and the same entity is also sent as the body.
        // A null guestEntity throws NullPointerException here, before any request is made.
        return this.restApiGuest.updateGuest(headers, guestEntity.getId(), guestEntity);
    }
}
