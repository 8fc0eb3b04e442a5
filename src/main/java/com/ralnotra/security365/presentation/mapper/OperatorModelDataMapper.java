/*
 * Converts operators between the domain Operator and the presentation OperatorModel, both singly
 * and inside operator response wrappers. The response overloads copy the status code and message
 * and pass the nested operator to the single-object overloads, which copy the operator's own
 * fields and delegate its user and house to helpers that copy only a name. Every single-object
 * method returns null for null input instead of throwing. The class keeps no state.
 */
package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.model.OperatorResponseModel;
import com.ralnotra.security365.presentation.model.UserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Operator} (in the domain layer) to {@link OperatorModel} (in the
 * presentation layer) and vice versa.
 */
@PerActivity
public class OperatorModelDataMapper {

    @Inject
    public OperatorModelDataMapper() {}

    /**
     * Transform a Collection of {@link Operator} into a Collection of {@link OperatorModel}.
     *
     * @param operatorCollection Objects to be transformed.
     * @return List of {@link OperatorModel}.
     */
    public Collection<OperatorModel> transform(Collection<Operator> operatorCollection) {
        Collection<OperatorModel> operatorModelCollection;

        // Null and empty input both give the shared immutable empty list, so the result must not
        // be modified.
        if (operatorCollection != null && !operatorCollection.isEmpty()) {
            operatorModelCollection = new ArrayList<>();
            for (Operator operator : operatorCollection) {
                // A null operator maps to null and is added as is, so null elements survive as
                // null entries instead of being dropped or rejected.
                operatorModelCollection.add(transform(operator));
            }
        } else {
            operatorModelCollection = Collections.emptyList();
        }

        return operatorModelCollection;
    }


    /**
     * Returns null for a null response; the nested operator goes through the matching transform
     * overload, so a missing operator stays null.
     */
    public OperatorResponseModel transform(OperatorResponse operatorResponse) {
        OperatorResponseModel operatorResponseModel = null;

        if (operatorResponse != null) {
            operatorResponseModel = new OperatorResponseModel();

            operatorResponseModel.setStatusCode(operatorResponse.getStatusCode());
            operatorResponseModel.setMessage(operatorResponse.getMessage());
            operatorResponseModel.setOperatorModel(transform(operatorResponse.getOperator()));
        }

        return operatorResponseModel;
    }

    /**
     * Reverse of the response mapping above, with the same null handling.
     */
    public OperatorResponse transform(OperatorResponseModel operatorResponseModel) {
        OperatorResponse operatorResponse = null;
        if (operatorResponseModel != null) {
            operatorResponse = new OperatorResponse();

            operatorResponse.setStatusCode(operatorResponseModel.getStatusCode());
            operatorResponse.setMessage(operatorResponseModel.getMessage());
            operatorResponse.setOperator(transform(operatorResponseModel.getOperatorModel()));
        }

        return operatorResponse;
    }

    /**
     * Copies identity, contact, both password fields and the user and house ids; the nested user
     * and house are rebuilt by helpers.
     */
    public OperatorModel transform(Operator operator) {
        OperatorModel operatorModel = null;
        if (operator != null) {
            operatorModel = new OperatorModel();

            operatorModel.setId(operator.getId());
            operatorModel.setName(operator.getName());
            operatorModel.setPhoneNumber(operator.getPhoneNumber());
            operatorModel.setPassword(operator.getPassword());

            operatorModel.setPasswordConfirmation(operator.getPasswordConfirmation());
            operatorModel.setUserId(operator.getUserId());
            operatorModel.setHouseId(operator.getHouseId());
            operatorModel.setUser(transformUser(operator.getUser()));
            // The nested house keeps only its name, so its other fields are not filled by this
            // mapping.
            operatorModel.setHouse(transformHouse(operator.getHouse()));
        }

        return operatorModel;
    }

    /**
     * Mirror of the Operator-to-OperatorModel mapping with the same fields and the same name-only
     * nesting.
     */
    public Operator transform(OperatorModel operatorModel) {
        Operator operator = null;
        if (operatorModel != null) {
            operator = new Operator();

            operator.setId(operatorModel.getId());
            operator.setName(operatorModel.getName());
            operator.setPhoneNumber(operatorModel.getPhoneNumber());
            operator.setPassword(operatorModel.getPassword());

            operator.setPasswordConfirmation(operatorModel.getPasswordConfirmation());
            operator.setUserId(operatorModel.getUserId());
            operator.setHouseId(operatorModel.getHouseId());
            operator.setUser(transformUser(operatorModel.getUser()));
            operator.setHouse(transformHouse(operatorModel.getHouse()));
        }

        return operator;
    }

    public UserModel transformUser(User user) {
        UserModel userModel = null;
        if (user != null) {
            userModel = new UserModel();
            userModel.setName(user.getName());
        }

        return userModel;
    }

    public User transformUser(UserModel userModel) {
        User user = null;
        if (userModel != null) {
            user = new User();
            user.setName(userModel.getName());
        }

        return user;
    }

    /**
     * Builds a HouseModel holding just the name, or null for a null house.
     */
    public HouseModel transformHouse(House house) {
        HouseModel houseModel = null;
        if (house != null) {
            houseModel = new HouseModel();
            houseModel.setName(house.getName());
        }

        return houseModel;
    }

    public House transformHouse(HouseModel houseModel) {
        House house = null;
        if (houseModel != null) {
            house = new House();
            house.setName(houseModel.getName());
        }

        return house;
    }
}
