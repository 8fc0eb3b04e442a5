/*
 * Backend response that adds a list of Service entries to the inherited status code and message;
 * getServiceList returns the held list itself.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Service;

import java.util.List;

/**
 * Response carrying the services.
 */
public class ServiceResponse extends BaseResponse {
    /**
     * services
     */
    private List<Service> serviceList;

    public List<Service> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Service> serviceList) {
        this.serviceList = serviceList;
    }
}
