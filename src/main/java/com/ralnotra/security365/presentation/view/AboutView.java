/*
 * View contract for showing a service list that arrives as one response object.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.ServiceResponse;

public interface AboutView extends LoadDataView {
    void renderServiceList(ServiceResponse serviceResponse);
}
