/*
 * View contract notified with the people response model after a person is edited.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.presentation.model.PeopleResponseModel;

public interface EditPeopleView extends LoadDataView {
    void onPeopleUpdated(PeopleResponseModel peopleResponseModel);
}
