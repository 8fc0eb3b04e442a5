/*
 * View contract called back with the user response once a user profile is loaded.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.UserResponse;

public interface UserProfileView extends LoadDataView {
    void onUserRetrieved(UserResponse userResponse);
}
