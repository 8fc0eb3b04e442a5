/*
 * View contract called back with the server response when a guest is marked as exited.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.GuestResponse;

public interface GuestDetailsView extends LoadDataView {
    void onGuestExit(GuestResponse guestResponse);
}
