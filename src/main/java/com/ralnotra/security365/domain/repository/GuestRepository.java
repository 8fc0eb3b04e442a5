package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

/**
 * Guest data calls. Each method takes the auth token and locale first and reports its result
 * through the returned Observable.
 */
public interface GuestRepository {
    /**
     * Get an {@link Observable} which will emit a {@link com.ralnotra.security365.domain.response.GuestListResponse}.
     */
    Observable<GuestListResponse> guests(final String authToken, final String locale, final int page,
                                         String houseId, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo);
    /**
     * Insert a guest; the {@link Observable} emits a {@link com.ralnotra.security365.domain.response.GuestResponse}.
     */
    Observable<GuestResponse> insert(final String authToken, final String locale, final Guest guest);

    /**
     * Update a guest; the {@link Observable} emits a {@link com.ralnotra.security365.domain.response.GuestResponse}.
     */
    Observable<GuestResponse> update(final String authToken, final String locale, final Guest guest);

    /**
     * Submit a Verification for a guest; the Observable emits only a BaseResponse, not the guest.
     */
    Observable<BaseResponse> verifyGuest(final String authToken, final String locale, final Verification verification);
}
