/*
 * Converts person data with a default Gson instance for both requests and replies. A PeopleEntity
 * is sent nested under a "my_person" key, while a VerifyPeopleEntity is sent bare. Replies are
 * parsed into a single-person response, a person-list response or the generic BaseResponseEntity.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.PeopleEntity;
import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class PeopleEntityJsonMapper {

  private final Gson gson;

  @Inject
  public PeopleEntityJsonMapper() {
    this.gson = new Gson();
  }

  public PeopleResponseEntity transformPeopleResponse(String peopleJsonResponse) throws JsonSyntaxException {

    Type peopleResponseType = new TypeToken<PeopleResponseEntity>(){}.getType();

    return gson.fromJson(peopleJsonResponse, peopleResponseType);
  }

  public String transformPeopleEntityToJson(PeopleEntity peopleEntity) throws JsonSyntaxException {
    Type peopleEntityType = new TypeToken<PeopleEntity>() {
    }.getType();

    // The entity becomes a tree so it can be placed inside a new object, which gives a result
    // shaped {"my_person":{...}}.
    JsonElement je = gson.toJsonTree(peopleEntity, peopleEntityType);
    JsonObject jsonObject = new JsonObject();
    jsonObject.add("my_person", je);

    // JsonObject.toString leaves HTML characters unescaped, while the gson.toJson used in
    // transformVerifyPeopleToJson escapes them.
    return jsonObject.toString();
  }

  public PeopleListResponseEntity transformPeopleEntityCollection(String peopleListJsonResponse) throws JsonSyntaxException {
    Type listOfPeopleEntityType = new TypeToken<PeopleListResponseEntity>(){}.getType();

    return gson.fromJson(peopleListJsonResponse, listOfPeopleEntityType);
  }

  public String transformVerifyPeopleToJson(VerifyPeopleEntity verifyPeopleEntity) throws JsonSyntaxException {

    Type verifyPeopleEntityType = new TypeToken<VerifyPeopleEntity>() {
    }.getType();

    // Written bare with no wrapping key, unlike transformPeopleEntityToJson.
    return gson.toJson(verifyPeopleEntity, verifyPeopleEntityType);
  }

  public BaseResponseEntity transformBaseResponse(String verifyJsonResponse) throws JsonSyntaxException {

    Type baseResponseType = new TypeToken<BaseResponseEntity>(){}.getType();

    // Any reply that fits BaseResponseEntity can be read here; Gson ignores JSON keys that have no
    // matching field.
    return gson.fromJson(verifyJsonResponse, baseResponseType);
  }

}
