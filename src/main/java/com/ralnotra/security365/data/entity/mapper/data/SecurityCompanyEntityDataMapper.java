/*
 * Turns security company response entities into domain companies, parsing latitude and longitude
 * strings into doubles. The response mapper copies status and message and passes the company list
 * to the collection overload, which maps each entity and drops null results. A coordinate that is
 * missing or fails to parse becomes -1.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.SecurityCompanyEntity;
import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;
import com.ralnotra.security365.domain.SecurityCompany;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityCompanyEntityDataMapper {

    @Inject
    SecurityCompanyEntityDataMapper() {}

    public SecurityCompanyResponse transform(SecurityCompanyResponseEntity securityCompanyResponseEntity) {
        SecurityCompanyResponse securityCompanyResponse = null;
        if (securityCompanyResponseEntity != null) {
            securityCompanyResponse = new SecurityCompanyResponse();
            securityCompanyResponse.setStatusCode(securityCompanyResponseEntity.getStatusCode());
            securityCompanyResponse.setMessage(securityCompanyResponseEntity.getMessage());
            // The company list must be non-null, since the collection overload loops over it
            // without a check.
            securityCompanyResponse.setSecurityCompanies(transform(securityCompanyResponseEntity.getSecurityCompanyEntityList()));
        }
        return securityCompanyResponse;
    }

    public SecurityCompany transform(SecurityCompanyEntity securityCompanyEntity) {
        SecurityCompany securityCompany = null;
        if (securityCompanyEntity != null) {
            securityCompany = new SecurityCompany();
            securityCompany.setId(securityCompanyEntity.getId());
            securityCompany.setName(securityCompanyEntity.getName());
            securityCompany.setPhoneNumber(securityCompanyEntity.getPhoneNumber());
            securityCompany.setAddress(securityCompanyEntity.getAddress());
            // Falls back to -1, not 0 as in the product mapper: parseDouble throws
            // NullPointerException on null and NumberFormatException on text such as "n/a", both
            // caught. For "12.9716" the latitude is 12.9716.
            double latitude = -1;
            try {
                latitude = Double.parseDouble(securityCompanyEntity.getLatitude());
            } catch (NumberFormatException | NullPointerException ignored) {}
            securityCompany.setLatitude(latitude);
            // Longitude is parsed separately with the same -1 fallback, so one coordinate can be
            // valid while the other is -1.
            double longitude = -1;
            try {
                longitude = Double.parseDouble(securityCompanyEntity.getLongitude());
            } catch (NumberFormatException | NullPointerException ignored) {}
            securityCompany.setLongitude(longitude);
        }
        return securityCompany;
    }

    /**
     * Null elements give null and are skipped, so the result can be shorter than the input.
     */
    public List<SecurityCompany> transform(final Collection<SecurityCompanyEntity> securityCompanyEntityCollection) {
        final List<SecurityCompany> securityCompanyList = new ArrayList<>();
        for (SecurityCompanyEntity securityCompanyEntity : securityCompanyEntityCollection) {
            final SecurityCompany securityCompany = transform(securityCompanyEntity);
            if (securityCompany != null) {
                securityCompanyList.add(securityCompany);
            }
        }
        return securityCompanyList;
    }



}
