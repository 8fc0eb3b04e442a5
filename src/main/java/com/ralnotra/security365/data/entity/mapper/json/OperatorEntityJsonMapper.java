/*
 * Converts operator data with a default Gson instance. Replies are parsed into a single-operator
 * or operator-list response, and an outgoing OperatorEntity is nested under an "operator" key.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class OperatorEntityJsonMapper {

  private final Gson gson;

  @Inject
  public OperatorEntityJsonMapper() { this.gson = new Gson(); }

  public OperatorResponseEntity transformOperatorResponse(String operatorJsonResponse) throws JsonSyntaxException {

    Type operatorResponseType = new TypeToken<OperatorResponseEntity>(){}.getType();

    // Throws JsonSyntaxException on malformed text; null input gives null.
    return gson.fromJson(operatorJsonResponse, operatorResponseType);
  }

  public String transformOpeeratorEntityToJson(OperatorEntity operatorEntity) throws JsonSyntaxException {
    Type operatorEntityType = new TypeToken<OperatorEntity>() {
    }.getType();

    // The entity is serialized to a tree first so the result can be wrapped, giving
    // {"operator":{...}}, where {...} is the entity's own JSON.
    JsonElement je = gson.toJsonTree(operatorEntity, operatorEntityType);
    JsonObject jsonObject = new JsonObject();
    jsonObject.add("operator", je);

    // toString on the JsonObject does not HTML-escape, unlike a direct gson.toJson call.
    return jsonObject.toString();
  }

  public OperatorListResponseEntity transformOperatorEntityCollection(String operatorListJsonResponse) throws JsonSyntaxException {
    Type listOfOperatorEntityType = new TypeToken<OperatorListResponseEntity>(){}.getType();

    return gson.fromJson(operatorListJsonResponse, listOfOperatorEntityType);
  }

}
