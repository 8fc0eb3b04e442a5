/*
 * View contract that, beyond the shared loading and error callbacks, only renders a collection of
 * house models.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.HouseModel;

import java.util.Collection;

public interface AbstractGuestView extends LoadDataView {
    void renderHouseList(Collection<HouseModel> houseModels);
}
