/*
 * Company list contract: renders the company response and handles a click on one company.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.SecurityCompany;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;

public interface SecurityCompanyListView extends LoadDataView {
    void renderCompanyList(SecurityCompanyResponse securityCompanies);
    void onClickListItem(SecurityCompany company);
}
