package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.ServiceEntity;

import java.util.List;

/**
 * The list is null, not empty, when the response has no "services" key.
 */
public class ServiceResponseEntity extends BaseResponseEntity {
    @SerializedName("services")
    private List<ServiceEntity> serviceEntityList;

    public List<ServiceEntity> getServiceEntityList() {
        return serviceEntityList;
    }
}
