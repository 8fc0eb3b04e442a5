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

public interface GuestDataStore {
    /**
     * Lists guests one page at a time, narrowed by name, document, visit window and manual status;
     * page is a primitive int, so always present.
     */
    Observable<GuestListResponseEntity> guestEntityList(String locale, String token, final int page, final String lastName,
                                                        final String firstName, final String documentName, final String documentNumber,
                                                        final String startVisit, final String finishVisit, final String manualStatus);

    /**
     * Creation takes a request object, while update takes the full GuestEntity.
     */
    Observable<GuestResponseEntity> guestEntityCreate(String locale, String token, final GuestEntityRequest guestEntityRequest);

    Observable<GuestResponseEntity> guestEntityUpdate(String locale, String token, final GuestEntity guestEntity);

    /**
     * Verification emits only a base response, not the guest.
     */
    Observable<BaseResponseEntity> verifyGuest(String locale, String token, final VerifyGuestEntity verifyGuestEntity);
}
