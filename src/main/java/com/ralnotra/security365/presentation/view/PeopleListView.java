/*
 * People list contract: renders people and houses as collections and opens a single person.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.PeopleModel;

import java.util.Collection;

public interface PeopleListView extends LoadDataView {
    void renderPeopleList(Collection<PeopleModel> peopleModels);
    void viewPeople(PeopleModel peopleModel);
    void renderHouseList(Collection<HouseModel> houseModels);
}
