/*
 * Converts between data-layer house entities and domain house objects in both directions, along
 * with the response wrappers that carry a status code, a message and house data. The response and
 * list methods delegate to the single-house conversions. Those in turn call the user and operator
 * helpers, which copy only the name. Every single-object conversion returns null for null input,
 * and the collection conversions drop null results, so a converted list never contains null. The
 * class holds no state, so its methods can be called in any order.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.UserEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.HouseListResponse;
import com.ralnotra.security365.domain.response.HouseResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HouseEntityDataMapper {
    @Inject
    public HouseEntityDataMapper() {
    }

    public HouseListResponse transform(HouseListResponseEntity entity) {
        HouseListResponse houseListResponse = null;
        if (entity != null) {
            houseListResponse = new HouseListResponse();
            houseListResponse.setStatusCode(entity.getStatusCode());
            houseListResponse.setMessage(entity.getMessage());
            houseListResponse.setHouseList(transform(entity.getHouseEntityList()));
        }
        return houseListResponse;
    }

    public HouseResponse transform(HouseResponseEntity entity) {
        HouseResponse response = null;
        if (entity != null) {
            response = new HouseResponse();
            response.setStatusCode(entity.getStatusCode());
            response.setMessage(entity.getMessage());

            // A null house entity leaves the response with a null house rather than failing,
            // because the single-house conversion returns null for it.
            House house = transform(entity.getHouseEntity());
            response.setHouse(house);
        }
        return response;
    }

    /**
     * Every scalar field is copied one to one. The nested user and operators go through the
     * name-only helpers below, so any other user or operator data is lost on the way to the
     * entity.
     */
    public HouseEntity transform(House house) {
        HouseEntity entity = null;
        if (house != null) {
            entity = new HouseEntity();
            entity.setId(house.getId());
            entity.setName(house.getName());
            entity.setLocation(house.getLocation());
            entity.setLatitude(house.getLatitude());
            entity.setLongitude(house.getLongitude());
            entity.setUserId(house.getUserId());
            entity.setCreatedAt(house.getCreatedAt());
            entity.setUpdatedAt(house.getUpdatedAt());
            entity.setTotalMyPeople(house.getTotalMyPeople());
            entity.setTotalGuests(house.getTotalGuests());
            entity.setUserEntity(transformUser(house.getUser()));
            // A null or empty operator list is skipped. The entity's operator list then keeps
            // whatever default HouseEntity gives it, instead of being set to an empty list.
            if (house.getOperatorList() != null && house.getOperatorList().size() > 0) {
                entity.setOperatorEntityList(transformOperator((house.getOperatorList())));
            }
        }
        return entity;
    }

    public House transform(HouseEntity entity) {
        House house = null;
        if (entity != null) {
            house = new House();
            house.setId(entity.getId());
            house.setName(entity.getName());
            house.setLocation(entity.getLocation());
            house.setLatitude(entity.getLatitude());
            house.setLongitude(entity.getLongitude());
            house.setUserId(entity.getUserId());
            house.setCreatedAt(entity.getCreatedAt());
            house.setUpdatedAt(entity.getUpdatedAt());
            house.setTotalMyPeople(entity.getTotalMyPeople());
            house.setTotalGuests(entity.getTotalGuests());
            house.setUser(transformUser(entity.getUserEntity()));
            // Same guard as the other direction: with zero operators, the domain house's operator
            // list is never set.
            if (entity.getOperatorEntityList() != null && entity.getOperatorEntityList().size() > 0) {
                house.setOperatorList(transformOperatorEntities(entity.getOperatorEntityList()));
            }
        }
        return house;
    }

    /**
     * The collection must not be null, because it is iterated directly without a null check. Null
     * elements are skipped, so [a, null, b] yields a list of two houses in their original order.
     */
    public List<House> transform(Collection<HouseEntity> houseEntityCollection) {
        List<House> houses = new ArrayList<>();
        for (HouseEntity houseEntity : houseEntityCollection) {
            House house = transform(houseEntity);
            if (house != null) {
                houses.add(house);
            }
        }

        return houses;
    }

    /**
     * Only the name is carried over, and a null user gives a null entity.
     */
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
     * Converts each operator entity with the name-only helper and drops nulls. Like the house list
     * conversion, it expects a non-null collection.
     */
    public List<Operator> transformOperatorEntities(Collection<OperatorEntity> operatorEntityCollection) {
        List<Operator> operatorList = new ArrayList<>();
        for (OperatorEntity operatorEntity : operatorEntityCollection) {
            Operator operator = transformOperator(operatorEntity);
            if (operator != null) {
                operatorList.add(operator);
            }
        }

        return operatorList;

    }

    public List<OperatorEntity> transformOperator(Collection<Operator> operatorCollection) {
        List<OperatorEntity> operatorEntityList = new ArrayList<>();
        for (Operator operator : operatorCollection) {
            OperatorEntity operatorEntity = transformOperator(operator);
            if (operatorEntity != null) {
                operatorEntityList.add(operatorEntity);
            }
        }

        return operatorEntityList;

    }


    /**
     * Copies just the name, leaving id, phone number and the other operator fields unset on the
     * result.
     */
    public OperatorEntity transformOperator(Operator operator) {
        OperatorEntity entity = null;
        if (operator != null) {
            entity = new OperatorEntity();
            entity.setName(operator.getName());
        }
        return entity;
    }

    public Operator transformOperator(OperatorEntity entity) {
        Operator operator = null;
        if (entity != null) {
            operator = new Operator();
            operator.setName(entity.getName());
        }
        return operator;
    }
}
