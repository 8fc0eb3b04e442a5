/*
 * Serializes guest data for requests and parses guest replies, all through one default Gson
 * instance. An outgoing GuestEntity is wrapped under a "guest" key, while a VerifyGuestEntity is
 * written bare. Incoming text is read into a single-guest response, a guest-list response or the
 * generic BaseResponseEntity.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class GuestEntityJsonMapper {

  private final Gson gson;

  @Inject
  public GuestEntityJsonMapper() { this.gson = new Gson(); }

  public GuestResponseEntity transformGuestResponse(String guestJsonResponse) throws JsonSyntaxException {

    Type guestResponseType = new TypeToken<GuestResponseEntity>(){}.getType();

    return gson.fromJson(guestJsonResponse, guestResponseType);
  }

  public String transformGuestEntityToJson(GuestEntity guestEntity) throws JsonSyntaxException {
    Type guestEntityType = new TypeToken<GuestEntity>() {}.getType();

    // The entity is built as a tree rather than a string so it can be nested: if Gson renders the
    // entity as {...}, the method returns {"guest":{...}}.
    JsonElement je = gson.toJsonTree(guestEntity, guestEntityType);
    JsonObject jsonObject = new JsonObject();
    jsonObject.add("guest", je);

    // JsonObject.toString writes through a plain JsonWriter, so characters such as < and > stay
    // unescaped here, whereas the gson.toJson call in transformVerifyGuestToJson escapes them.
    return jsonObject.toString();
  }

  public GuestListResponseEntity transformGuestEntityCollection(String guestListJsonResponse) throws JsonSyntaxException {
    Type listOfGuestEntityType = new TypeToken<GuestListResponseEntity>(){}.getType();

    return gson.fromJson(guestListJsonResponse, listOfGuestEntityType);
  }

  public String transformVerifyGuestToJson(VerifyGuestEntity verifyGuestEntity) throws JsonSyntaxException {

    Type verifyGuestEntityType = new TypeToken<VerifyGuestEntity>() {
    }.getType();

    // Unlike transformGuestEntityToJson, the verification entity is sent without a wrapping key.
    return gson.toJson(verifyGuestEntity, verifyGuestEntityType);
  }

  public BaseResponseEntity transformBaseResponse(String verifyJsonResponse) throws JsonSyntaxException {
    Type baseResponseType = new TypeToken<BaseResponseEntity>(){}.getType();

    return gson.fromJson(verifyJsonResponse, baseResponseType);
  }
}
