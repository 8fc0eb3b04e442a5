/*
 * Converts user JSON with a default Gson instance. Replies are parsed into VerifyUserEntity,
 * UserEntity, UserEntityResponse or the generic BaseResponseEntity, and each method reads the
 * whole text as its own type. An outgoing UserEntity is nested under a "user" key. The methods
 * share only the Gson field and have no required call order.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.UserEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class UserEntityJsonMapper {

  private final Gson gson;

  @Inject
  public UserEntityJsonMapper() {
    this.gson = new Gson();
  }

  /**
   * Several of these methods can read the same text; which one a caller picks decides which fields
   * are kept, because keys without a matching field are dropped.
   */
  public VerifyUserEntity transformResUserEntity(String resUserJsonResponse) throws JsonSyntaxException {
    Type resUserEntityType = new TypeToken<VerifyUserEntity>(){}.getType();

    return gson.fromJson(resUserJsonResponse, resUserEntityType);
  }

  public UserEntity transformUserEntity(String userJsonResponse) throws JsonSyntaxException {

    Type userEntityType = new TypeToken<UserEntity>(){}.getType();

    return gson.fromJson(userJsonResponse, userEntityType);
  }

  public UserEntityResponse transformUserEntityResponse(String userJsonResponse) throws JsonSyntaxException {

    Type userEntityResponseType = new TypeToken<UserEntityResponse>(){}.getType();
    return gson.fromJson(userJsonResponse, userEntityResponseType);
  }

  public BaseResponseEntity transformUserResponse(String userJsonResponse) throws JsonSyntaxException {

    Type userResponseType = new TypeToken<BaseResponseEntity>(){}.getType();

    return gson.fromJson(userJsonResponse, userResponseType);
  }

  /**
   * Трансформация UserEntity в JSON, обёрнутый в объект с ключом "user"
   * @param userEntity UserEntity
   * @return UserEntityJson
   * @throws JsonSyntaxException Exception
   */
  public String transformUserEntityToJson(UserEntity userEntity) throws JsonSyntaxException {
    Type userEntityType = new TypeToken<UserEntity>(){}.getType();

    // Serializing to a tree lets the entity sit under a key: if Gson renders it as {...}, the
    // method returns {"user":{...}}.
    JsonElement je = gson.toJsonTree(userEntity, userEntityType);
    JsonObject jsonObject = new JsonObject();
    jsonObject.add("user", je);

    // JsonObject.toString does not HTML-escape, unlike gson.toJson.
    return jsonObject.toString();
  }

}
