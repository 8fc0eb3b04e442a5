/*
 * View contract notified with a people response model once a person is added.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.PeopleResponseModel;

public interface AddPeopleView extends LoadDataView {
    void onPeopleAdded(PeopleResponseModel peopleResponseModel);
}
