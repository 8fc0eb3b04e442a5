/*
 * View contract called back with the server response once a guest is added.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.GuestResponse;

public interface AddGuestView extends LoadDataView {
    void onGuestAdded(GuestResponse guestResponse);
}
