/*
 * Response body of the house create and update calls. Gson maps the JSON object "house" to one
 * HouseEntity, beside the inherited BaseResponseEntity fields.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.HouseEntity;

public class HouseResponseEntity extends BaseResponseEntity {
    @SerializedName("house")
    private HouseEntity houseEntity;

    public HouseEntity getHouseEntity() {
        return houseEntity;
    }

    public void setHouseEntity(HouseEntity houseEntity) {
        this.houseEntity = houseEntity;
    }
}
