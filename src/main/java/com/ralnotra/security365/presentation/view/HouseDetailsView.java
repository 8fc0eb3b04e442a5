/*
 * House details contract with a callback for an updated house model and one for the response to a
 * delete.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.model.HouseModel;

public interface HouseDetailsView extends LoadDataView {
    void onHouseUpdated(HouseModel houseModel);
    void onHouseDeleted(BaseResponse houseResponse);
}
