/*
 * Wraps one GuestEntity so that Gson reads and writes it under the JSON key "guest", alongside
 * whatever fields BaseResponseEntity contributes. RestApiGuest and RestApiOperatorGuest send it as
 * a request body.
 */
package com.ralnotra.security365.data.entity.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;

public class GuestEntityRequest extends BaseResponseEntity {
    @SerializedName("guest")
    private GuestEntity guestEntity;

    public GuestEntity getGuestEntity() {
        return guestEntity;
    }

    public void setGuestEntity(GuestEntity guestEntity) {
        this.guestEntity = guestEntity;
    }
}
