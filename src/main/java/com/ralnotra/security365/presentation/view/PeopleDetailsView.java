/*
 * View contract called back with the server response after a person is deleted.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;

public interface PeopleDetailsView extends LoadDataView {
    void onPeopleDeleted(BaseResponse baseResponse);
}
