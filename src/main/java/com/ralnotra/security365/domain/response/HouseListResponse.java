/*
 * Backend response that adds a list of houses to the inherited status code and message;
 * getHouseList returns the held list, not a copy.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.House;

import java.util.List;

/**
 * Response carrying a list of houses.
 */
public class HouseListResponse extends BaseResponse {
    /**
     * houses
     */
    private List<House> houseList;

    public List<House> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }
}
