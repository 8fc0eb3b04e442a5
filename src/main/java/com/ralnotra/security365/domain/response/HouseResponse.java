/*
 * Backend response that adds one house to the inherited status code and message, stored and
 * returned by reference.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.House;

/**
 * Response carrying one house.
 */
public class HouseResponse extends BaseResponse {
    /**
     * house
     */
    private House house;

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }
}
