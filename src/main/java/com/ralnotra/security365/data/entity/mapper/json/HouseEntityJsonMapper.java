/*
 * Moves house data between JSON text and entity objects with a default Gson instance. It handles a
 * single-house reply, a house-list reply, and an outgoing HouseEntity written as a bare object
 * with no wrapping key.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.response.HouseListResponseEntity;
import com.ralnotra.security365.data.entity.response.HouseResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class HouseEntityJsonMapper {

  private final Gson gson;

  @Inject
  public HouseEntityJsonMapper() { this.gson = new Gson(); }

  public HouseResponseEntity transformHouseResponse(String houseJsonResponse) throws JsonSyntaxException {

    // A TypeToken of a non-generic class resolves to that class itself, so this is the same as
    // passing HouseResponseEntity.class.
    Type houseResponseType = new TypeToken<HouseResponseEntity>(){}.getType();

    return gson.fromJson(houseJsonResponse, houseResponseType);
  }

  public String transformHouseEntityToJson(HouseEntity houseEntity) throws JsonSyntaxException {

    Type houseEntityType = new TypeToken<HouseEntity>() {
    }.getType();

    // Default Gson leaves null fields out of the output and escapes HTML characters such as < and
    // > as Unicode sequences.
    return gson.toJson(houseEntity, houseEntityType);
  }

  public HouseListResponseEntity transformHouseEntityCollection(String houseListJsonResponse) throws JsonSyntaxException {

    Type listOfHouseEntityType = new TypeToken<HouseListResponseEntity>(){}.getType();

    return gson.fromJson(houseListJsonResponse, listOfHouseEntityType);
  }
}
