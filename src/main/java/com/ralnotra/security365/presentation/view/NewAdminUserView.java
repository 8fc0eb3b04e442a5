/*
 * Contract for creating an admin user: it lists the security questions to choose from and reports
 * when the user is added.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.presentation.model.SecurityQuestionModel;

import java.util.Collection;

public interface NewAdminUserView extends LoadDataView {
    void renderSecurityQuestionList(Collection<SecurityQuestionModel> securityQuestionModels);
    void onAdminUserAdded(BaseResponse baseResponse);
}
