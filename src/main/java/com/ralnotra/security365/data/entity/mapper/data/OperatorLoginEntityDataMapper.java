/*
 * Converts operator login credentials and the login response between data-layer entities and
 * domain objects, in both directions. Each method returns null for null input and otherwise copies
 * fields one to one. For credentials these are phone number, admin phone number and password. For
 * the response they are status code, message, auth token, house id and operator id.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.OperatorLoginEntity;
import com.ralnotra.security365.data.entity.response.OperatorLoginResEntity;
import com.ralnotra.security365.domain.OperatorLogin;
import com.ralnotra.security365.domain.response.OperatorLoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorLoginEntityDataMapper {
    /**
     * The constructor is package-private, so code outside this package cannot call it directly and
     * gets the mapper through injection.
     */
    @Inject
    OperatorLoginEntityDataMapper() {
    }

    public OperatorLoginEntity transform(OperatorLogin model) {
        OperatorLoginEntity entity = null;
        if (model != null) {
            entity = new OperatorLoginEntity();
            entity.setPhoneNumber(model.getPhoneNumber());
            entity.setAdminPhoneNumber(model.getAdminPhoneNumber());
            entity.setPassword(model.getPassword());
        }
        return entity;
    }

    public OperatorLogin transform(OperatorLoginEntity entity) {
        OperatorLogin model = null;
        if (entity != null) {
            model = new OperatorLogin();
            model.setPhoneNumber(entity.getPhoneNumber());
            model.setPassword(entity.getPassword());
            model.setAdminPhoneNumber(entity.getAdminPhoneNumber());
        }
        return model;
    }

    /**
     * No field is validated, so a response entity with a null auth token still yields a response
     * object carrying that null.
     */
    public OperatorLoginResponse transform(OperatorLoginResEntity entity) {
        OperatorLoginResponse response = null;
        if (entity != null) {
            response = new OperatorLoginResponse();
            response.setStatusCode(entity.getStatusCode());
            response.setMessage(entity.getMessage());
            response.setAuthToken(entity.getAuthToken());
            response.setHouseId(entity.getHouseId());
            response.setOperatorId(entity.getOperatorId());
        }
        return response;
    }

    public OperatorLoginResEntity transform(OperatorLoginResponse model) {
        OperatorLoginResEntity entity = null;
        if (model != null) {
            entity = new OperatorLoginResEntity();
            entity.setStatusCode(model.getStatusCode());
            entity.setMessage(model.getMessage());
            entity.setAuthToken(model.getAuthToken());
            entity.setHouseId(model.getHouseId());
            entity.setOperatorId(model.getOperatorId());
        }
        return entity;
    }
}
