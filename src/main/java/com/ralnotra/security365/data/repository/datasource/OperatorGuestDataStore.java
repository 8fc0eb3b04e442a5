/*
 * Declares guest operations for an operator-side data store, with the same method names,
 * parameters and return types as GuestDataStore. Each call takes an auth token and a locale and
 * answers with an Observable of a response entity.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface OperatorGuestDataStore {
    /**
     * Page is a primitive int and so always present. House, name, phone and the date and time
     * bounds are plain strings, so any format rules belong to the implementation.
     */
    Observable<GuestListResponseEntity> guestEntityList(String authToken, String locale, final int page, final String houseId,
                                                        final String name, final String phoneNumber, final String dateFrom,
                                                        final String dateTo, final String timeFrom, final String timeTo);

    /**
     * Creation takes a GuestEntityRequest, whereas update takes a whole GuestEntity.
     */
    Observable<GuestResponseEntity> guestEntityCreate(String authToken, String locale, final GuestEntityRequest guestEntityRequest);

    Observable<GuestResponseEntity> guestEntityUpdate(String authToken, String locale, final GuestEntity guestEntity);

    /**
     * Verification returns only the shared BaseResponseEntity.
     */
    Observable<BaseResponseEntity> verifyGuest(String authToken, String locale, final VerifyGuestEntity verifyGuestEntity);
}
