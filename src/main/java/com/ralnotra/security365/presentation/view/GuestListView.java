/*
 * Guest list screen contract that renders houses and guests and opens one guest.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.presentation.model.HouseModel;

import java.util.Collection;

public interface GuestListView extends LoadDataView {
    void renderHouseList(Collection<HouseModel> houseModels);
    /**
     * The flag tells the view whether this list came from a pull-to-refresh, so it can replace the
     * list rather than add to it.
     */
    void renderGuestList(boolean pullToRefresh, GuestListResponse guestListResponse);
    void viewGuest(Guest guest);
}
