/*
 * Response body for the guest list calls in RestApiGuest and RestApiOperatorGuest. Gson fills the
 * list from the JSON array "guests" on top of the BaseResponseEntity fields, and the list stays
 * null when that key is absent.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.GuestEntity;

import java.util.List;

public class GuestListResponseEntity extends BaseResponseEntity {
    @SerializedName("guests")
    private List<GuestEntity> guestEntityList;

    public List<GuestEntity> getGuestEntityList() {
        return guestEntityList;
    }

    public void setGuestEntityList(List<GuestEntity> guestEntityList) {
        this.guestEntityList = guestEntityList;
    }
}
