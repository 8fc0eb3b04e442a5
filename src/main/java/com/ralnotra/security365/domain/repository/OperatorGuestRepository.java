package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

/**
 * Same method set as GuestRepository. ApplicationComponent exposes the two as separate types, so
 * each can be bound to its own implementation.
 */
public interface OperatorGuestRepository {
    /**
     * Get an {@link Observable} which will emit a {@link GuestListResponse}.
     */
    Observable<GuestListResponse> guests(final String authToken, final String locale, final int page,
                                         String houseId, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo);
    /**
     * Insert a guest; the {@link Observable} emits a {@link GuestResponse}.
     */
    Observable<GuestResponse> insert(final String authToken, final String locale, final Guest guest);

    /**
     * Update a guest; the {@link Observable} emits a {@link GuestResponse}.
     */
    Observable<GuestResponse> update(final String authToken, final String locale, final Guest guest);

    /**
     * Submit a Verification for a guest; the Observable emits only a BaseResponse.
     */
    Observable<BaseResponse> verifyGuest(final String authToken, final String locale, final Verification verification);
}
