/*
 * Converts houses between the domain House and the presentation HouseModel, in both directions,
 * one object or a whole collection at a time. The two single-object transform overloads copy the
 * scalar fields one by one and hand the nested owner and operator list to the transformUser and
 * transformOperator helpers, which copy only a name. The collection transform runs the House
 * overload once per element. The class keeps no state, so its methods can be called in any order.
 */
package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.model.UserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link House} (in the domain layer) to {@link HouseModel} (in the
 * presentation layer) and vice versa.
 */
@PerActivity
public class HouseModelDataMapper {

    @Inject
    public HouseModelDataMapper() {}
    /**
     * Transform a {@link House} into an {@link HouseModel}.
     *
     * @param house Object to be transformed.
     * @return {@link HouseModel}.
     */
    public HouseModel transform(House house) {
        // A null house is rejected with an exception, unlike the user and operator helpers below,
        // which turn null into null.
        if (house == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final HouseModel houseModel = new HouseModel();

        houseModel.setId(house.getId());
        houseModel.setName(house.getName());
        houseModel.setLocation(house.getLocation());
        houseModel.setLatitude(house.getLatitude());
        houseModel.setLongitude(house.getLongitude());
        houseModel.setUserId(house.getUserId());
        houseModel.setCreatedAt(house.getCreatedAt());
        houseModel.setUpdatedAt(house.getUpdatedAt());
        houseModel.setTotalMyPeople(house.getTotalMyPeople());
        houseModel.setTotalGuests(house.getTotalGuests());
        // Only the user's name is carried over; a null user leaves the model's user as null.
        houseModel.setUserModel(transformUser(house.getUser()));
        // The operator list is set only when there is at least one operator; for a null or empty
        // list this method never calls the setter.
        if(house.getOperatorList() != null && house.getOperatorList().size() > 0){
            // Resolves to the collection overload, which skips null elements, so a list of three
            // operators with one null yields two models.
            houseModel.setOperatorModelList(transformOperator(house.getOperatorList()));
        }

        return houseModel;
    }

    /**
     * Mirror of the House-to-HouseModel mapping, with the same field set and the same empty-list
     * rule for operators.
     */
    public House transform(HouseModel houseModel) {
        if (houseModel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final House house = new House();

        house.setId(houseModel.getId());
        house.setName(houseModel.getName());
        house.setLocation(houseModel.getLocation());
        house.setLatitude(houseModel.getLatitude());
        house.setLongitude(houseModel.getLongitude());
        house.setUserId(houseModel.getUserId());
        house.setCreatedAt(houseModel.getCreatedAt());
        house.setUpdatedAt(houseModel.getUpdatedAt());
        house.setTotalMyPeople(houseModel.getTotalMyPeople());
        house.setTotalGuests(houseModel.getTotalGuests());
        house.setUser(transformUser(houseModel.getUserModel()));
        if(houseModel.getOperatorModelList() != null && houseModel.getOperatorModelList().size() > 0){
            house.setOperatorList(transformOperatorModels(houseModel.getOperatorModelList()));
        }

        return house;
    }

    /**
     * Transform a Collection of {@link House} into a Collection of {@link HouseModel}.
     *
     * @param houseCollection Objects to be transformed.
     * @return List of {@link HouseModel}.
     */
    public Collection<HouseModel> transform(Collection<House> houseCollection) {
        Collection<HouseModel> houseModelCollection;

        // Null and empty input both produce the shared immutable empty list, so callers must not
        // add to the result.
        if (houseCollection != null && !houseCollection.isEmpty()) {
            houseModelCollection = new ArrayList<>();
            for (House house : houseCollection) {
                // A null element reaches the throwing single-object overload, so one null house
                // aborts the whole conversion.
                houseModelCollection.add(transform(house));
            }
        } else {
            houseModelCollection = Collections.emptyList();
        }

        return houseModelCollection;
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
     * The caller must pass a non-null collection, because the for-each would throw
     * NullPointerException; null elements are dropped rather than kept.
     */
    public List<Operator> transformOperatorModels(Collection<OperatorModel> operatorEntityCollection) {
        List<Operator> operatorList = new ArrayList<>();
        for (OperatorModel operatorEntity : operatorEntityCollection) {
            Operator operator = transformOperator(operatorEntity);
            if (operator != null) {
                operatorList.add(operator);
            }
        }

        return operatorList;
    }

    /**
     * Same rule as the reverse helper: non-null input required, null operators skipped, only names
     * copied.
     */
    public List<OperatorModel> transformOperator(Collection<Operator> operatorCollection) {
        List<OperatorModel> operatorEntityList = new ArrayList<>();
        for (Operator operator : operatorCollection) {
            OperatorModel operatorEntity = transformOperator(operator);
            if (operatorEntity != null) {
                operatorEntityList.add(operatorEntity);
            }
        }

        return operatorEntityList;
    }

    public OperatorModel transformOperator(Operator operator) {
        OperatorModel operatorModel = null;
        if (operator != null) {
            operatorModel = new OperatorModel();
            operatorModel.setName(operator.getName());
        }

        return operatorModel;
    }

    /**
     * Builds a domain Operator holding just the name, or null for null input.
     */
    public Operator transformOperator(OperatorModel operatorModel) {
        Operator operator = null;
        if (operatorModel != null) {
            operator = new Operator();
            operator.setName(operatorModel.getName());
        }

        return operator;
    }

}
