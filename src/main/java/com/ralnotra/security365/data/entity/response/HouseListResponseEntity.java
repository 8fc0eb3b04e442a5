/*
 * Response body of RestApiHouse.houseEntityList. Gson reads the JSON array "houses" into a list of
 * HouseEntity, which stays null if the key is missing.
 */
package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.HouseEntity;

import java.util.List;

public class HouseListResponseEntity extends BaseResponseEntity {
    @SerializedName("houses")
    private List<HouseEntity> houseEntityList;

    public List<HouseEntity> getHouseEntityList() {
        return houseEntityList;
    }

    public void setHouseEntityList(List<HouseEntity> houseEntityList) {
        this.houseEntityList = houseEntityList;
    }
}
