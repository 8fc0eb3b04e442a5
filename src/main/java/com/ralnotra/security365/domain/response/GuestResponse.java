/*
 * Backend response that adds a single guest to the inherited status code and message; the guest is
 * null until set.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Guest;

/**
 * Response carrying one guest.
 */
public class GuestResponse extends BaseResponse {
    /**
     * guest
     */
    private Guest guest;

    public Guest getGuest() {
        return guest;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }
}
