/*
 * View contract for an operator screen that renders a collection of house models.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.HouseModel;

import java.util.Collection;

public interface AbstractOperatorView extends LoadDataView {
    void renderHouseList(Collection<HouseModel> houseModels);
}
