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
     * Declares the same methods and types as GuestDataStore but is a separate type, so an
     * implementation of one does not satisfy the other.
     */
    Observable<GuestListResponseEntity> guestEntityList(String locale, String token, final int page, final String lastName,
                                                        final String firstName, final String documentName, final String documentNumber,
                                                        final String startVisit, final String finishVisit, final String manualStatus);

    Observable<GuestResponseEntity> guestEntityCreate(String locale, String token, final GuestEntityRequest guestEntityRequest);

    Observable<GuestResponseEntity> guestEntityUpdate(String locale, String token, final GuestEntity guestEntity);

    Observable<BaseResponseEntity> verifyGuest(String locale, String token, final VerifyGuestEntity verifyGuestEntity);
}
