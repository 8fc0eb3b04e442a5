/*
 * Converts service data from the data layer into domain objects. The response overload copies
 * status code and message and passes the entity list to the collection overload, which maps each
 * element through the single-item overload and drops nulls. No fields are kept, so the @Singleton
 * instance can be shared freely.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.ServiceEntity;
import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;
import com.ralnotra.security365.domain.Service;
import com.ralnotra.security365.domain.response.ServiceResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceEntityDataMapper {
    @Inject
    ServiceEntityDataMapper(){}

    /**
     * Returns null for a null response; otherwise the service list must be non-null, since the
     * collection overload iterates it directly and would throw NullPointerException.
     */
    public ServiceResponse transform(ServiceResponseEntity serviceResponseEntity) {
        ServiceResponse serviceResponse = null;

        if (serviceResponseEntity != null) {
            serviceResponse = new ServiceResponse();
            serviceResponse.setStatusCode(serviceResponseEntity.getStatusCode());
            serviceResponse.setMessage(serviceResponseEntity.getMessage());
            serviceResponse.setServiceList(transform(serviceResponseEntity.getServiceEntityList()));
        }

        return serviceResponse;
    }

    /**
     * Transform a {@link ServiceEntity} into a {@link Service}.
     *
     * @param serviceEntity Object to be transformed.
     * @return {@link Service} if valid {@link ServiceEntity} otherwise null.
     */
    public Service transform(ServiceEntity serviceEntity){
        // Null input gives null output; non-null input gets all five fields copied, with no checks
        // on the values themselves.
        Service service =null;

        if(serviceEntity!=null){
            service = new Service();
            service.setId(serviceEntity.getId());
            service.setName(serviceEntity.getName());
            service.setServiceType(serviceEntity.getServiceType());
            service.setDescription(serviceEntity.getDescription());
            service.setCharge(serviceEntity.getCharge());
        }

        return service;
    }


    /**
     * Output keeps input order and omits null elements, e.g. [S1, null, S2] becomes a two-element
     * list. An empty collection gives an empty list; a null one throws NullPointerException from
     * the for-each loop.
     */
    public List<Service> transform(Collection<ServiceEntity> serviceEntityCollection){
        List<Service> serviceList = new ArrayList<>();
        Service service;

        for (ServiceEntity serviceEntity : serviceEntityCollection){
            service = transform(serviceEntity);
            if(service != null){
                serviceList.add(service);
            }
        }

        return serviceList;
    }
}
