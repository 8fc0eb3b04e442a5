/*
 * Response body for the guest create and update calls. Gson reads the JSON object "guest" into one
 * GuestEntity and leaves it null when that key is absent.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.GuestEntity;

public class GuestResponseEntity extends BaseResponseEntity {
    @SerializedName("guest")
    private GuestEntity guestEntity;

    public GuestEntity getGuestEntity() {
        return guestEntity;
    }

    public void setGuestEntity(GuestEntity guestEntity) {
        this.guestEntity = guestEntity;
    }
}
