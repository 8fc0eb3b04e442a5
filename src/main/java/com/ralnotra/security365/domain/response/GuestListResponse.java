/*
 * Backend response that adds a list of guests to the status code and message inherited from
 * BaseResponse.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Guest;

import java.util.List;

/**
 * Response carrying a list of guests.
 */
public class GuestListResponse extends BaseResponse {
    /**
     * guests
     */
    private List<Guest> guests;

    public List<Guest> getGuests() {
        return guests;
    }

    public void setGuests(List<Guest> guests) {
        this.guests = guests;
    }
}
