/*
 * House list contract: renders the houses and opens one selected house model.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.HouseModel;

import java.util.Collection;

public interface HouseListView extends LoadDataView {
    void renderHouseList(Collection<HouseModel> houseModels);
    void viewHouse(HouseModel houseModel);
}
