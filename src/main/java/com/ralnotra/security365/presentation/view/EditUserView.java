/*
 * View contract called back with the user response once the user is updated.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.UserResponse;

public interface EditUserView extends LoadDataView {
    void onUserUpdated(UserResponse userResponse);
}
