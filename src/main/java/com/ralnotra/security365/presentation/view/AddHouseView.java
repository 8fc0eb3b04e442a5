/*
 * View contract called back with the response once a house is added.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.HouseResponse;

public interface AddHouseView extends LoadDataView {
    void onHouseAdded(HouseResponse houseResponse);
}
