/*
 * Handles operator login JSON with a default Gson instance. transformOperatorLoginEntityToJson
 * writes the login request as a bare object. transformLoginResponseEntity reads the reply into an
 * OperatorLoginResEntity. The methods share only the Gson field and need no particular call order.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.OperatorLoginEntity;
import com.ralnotra.security365.data.entity.response.OperatorLoginResEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class OperatorLoginEntityJsonMapper {

  private final Gson gson;

  @Inject
  public OperatorLoginEntityJsonMapper() {
    this.gson = new Gson();
  }

  public OperatorLoginResEntity transformLoginResponseEntity(String operatorLoginEntityJsonResponse) throws JsonSyntaxException {

    Type operatorLoginResponseType = new TypeToken<OperatorLoginResEntity>(){}.getType();

    return gson.fromJson(operatorLoginEntityJsonResponse, operatorLoginResponseType);
  }

  public String transformOperatorLoginEntityToJson(OperatorLoginEntity operatorLoginEntity) throws JsonSyntaxException {
    Type loginEntityType = new TypeToken<OperatorLoginEntity>() {
    }.getType();

    // Fields left null on the entity are omitted from the JSON by default Gson.
    return gson.toJson(operatorLoginEntity, loginEntityType);
  }

}
