/*
 * Converts operators between data-layer entities and domain objects, and wraps them in the
 * request, single-response and list-response types used to exchange them. The request and response
 * methods delegate to the two full operator conversions. These copy id, name, phone number,
 * password, password confirmation, user id, house id and admin balance. The nested user and house
 * go through helpers that copy only the name. Each single-object method returns null for null
 * input, the list conversion drops null results, and no state is held between calls.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.UserEntity;
import com.ralnotra.security365.data.entity.request.OperatorEntityRequest;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.OperatorListResponse;
import com.ralnotra.security365.domain.response.OperatorResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorEntityDataMapper {
    @Inject
    public OperatorEntityDataMapper() {
    }

    /**
     * A null operator gives a null request, not a request holding an empty operator.
     */
    public OperatorEntityRequest transformRequest(Operator model) {
        OperatorEntityRequest request = null;
        if (model != null) {
            request = new OperatorEntityRequest();
            request.setOperatorEntity(transform(model));
        }
        return request;
    }

    public OperatorListResponse transform(OperatorListResponseEntity entity) {
        OperatorListResponse response = null;
        if (entity != null) {
            response = new OperatorListResponse();
            response.setStatusCode(entity.getStatusCode());
            response.setMessage(entity.getMessage());
            response.setOperatorList(transform(entity.getOperatorEntityList()));
        }
        return response;
    }

    /**
     * Expects a non-null collection. Nulls inside it are skipped, so [a, null] yields a list
     * holding one operator.
     */
    public List<Operator> transform(Collection<OperatorEntity> operatorEntityCollection) {
        List<Operator> operatorList = new ArrayList<>();
        for (OperatorEntity operatorEntity : operatorEntityCollection) {
            Operator operator = transform(operatorEntity);
            if (operator != null) {
                operatorList.add(operator);
            }
        }

        return operatorList;

    }


    /**
     * Converts a domain response back to its entity form. A null operator inside gives a null
     * operator entity, while the status code and message are still copied.
     */
    public OperatorResponseEntity transform(OperatorResponse response) {
        OperatorResponseEntity entity = null;
        if (response != null) {
            entity = new OperatorResponseEntity();
            entity.setStatusCode(response.getStatusCode());
            entity.setMessage(response.getMessage());
            entity.setOperatorEntity(transform(response.getOperator()));
        }
        return entity;
    }

    public OperatorResponse transform(OperatorResponseEntity entity) {
        OperatorResponse response = null;
        if (entity != null) {
            response = new OperatorResponse();
            response.setStatusCode(entity.getStatusCode());
            response.setMessage(entity.getMessage());
            // A missing operator entity leaves the domain response's operator null instead of
            // failing.
            response.setOperator(transform(entity.getOperatorEntity()));
        }
        return response;
    }

    /**
     * The user and house ids are copied as plain values, while the nested user and house objects
     * keep only their names. For example, an operator with house id 7 and a house named Home maps
     * to an entity with house id 7 and a house entity holding only that name.
     */
    public OperatorEntity transform(Operator operator) {
        OperatorEntity operatorEntity = null;
        if (operator != null) {
            operatorEntity = new OperatorEntity();
            operatorEntity.setId(operator.getId());
            operatorEntity.setName(operator.getName());
            operatorEntity.setPhoneNumber(operator.getPhoneNumber());
            operatorEntity.setPassword(operator.getPassword());
            operatorEntity.setPasswordConfirmation(operator.getPasswordConfirmation());
            operatorEntity.setUserId(operator.getUserId());
            operatorEntity.setHouseId(operator.getHouseId());
            operatorEntity.setUserEntity(transformUser((operator.getUser())));
            operatorEntity.setHouseEntity(transformHouse(operator.getHouse()));
            operatorEntity.setAdminBalance(operator.getAdminBalance());
        }

        return operatorEntity;
    }

    /**
     * Mirrors the conversion above and copies the same set of fields. Converting an operator to an
     * entity and back therefore keeps every scalar field but reduces the nested user and house to
     * their names.
     */
    public Operator transform(OperatorEntity operatorEntity) {
        Operator operator = null;
        if (operatorEntity != null) {
            operator = new Operator();
            operator.setId(operatorEntity.getId());
            operator.setName(operatorEntity.getName());
            operator.setPhoneNumber(operatorEntity.getPhoneNumber());
            operator.setPassword(operatorEntity.getPassword());
            operator.setPasswordConfirmation(operatorEntity.getPasswordConfirmation());
            operator.setUserId(operatorEntity.getUserId());
            operator.setHouseId(operatorEntity.getHouseId());
            operator.setUser(transformUser(operatorEntity.getUserEntity()));
            operator.setHouse(transformHouse(operatorEntity.getHouseEntity()));
            operator.setAdminBalance(operatorEntity.getAdminBalance());
        }
        return operator;
    }

    public UserEntity transformUser(User user) {
        UserEntity entity = null;
        if (user != null) {
            entity = new UserEntity();
            entity.setName(user.getName());
        }
        return entity;
    }

    public User transformUser(UserEntity entity) {
        User user = null;
        if (entity != null) {
            user = new User();
            user.setName(entity.getName());
        }
        return user;
    }


    /**
     * Copies only the name; the ids, location and coordinates that the house mapper handles stay
     * unset here.
     */
    public HouseEntity transformHouse(House house) {

        HouseEntity entity = null;
        if (house != null) {
            entity = new HouseEntity();
            entity.setName(house.getName());
        }
        return entity;
    }

    public House transformHouse(HouseEntity entity) {
        House house = null;
        if (entity != null) {
            house = new House();
            house.setName(entity.getName());
        }
        return house;
    }

}
