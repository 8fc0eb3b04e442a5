/*
 * Wraps one HouseModel in a BaseResponseModel subtype; the field stays null until setHouseModel is
 * called.
 */
package com.ralnotra.security365.presentation.model;

public class HouseResponseModel extends BaseResponseModel {
    private HouseModel houseModel;

    public HouseModel getHouseModel() {
        return houseModel;
    }

    public void setHouseModel(HouseModel houseModel) {
        this.houseModel = houseModel;
    }
}
