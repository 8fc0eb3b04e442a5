/*
 * Converts admin login data to and from JSON with one default Gson instance.
 * transformAdminLoginEntityToJson builds a request body from an AdminLoginEntity.
 * transformLoginResponseEntity parses the reply text into a LoginResponseEntity. The two methods
 * share only the Gson field and can be called in any order.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class AdminLoginEntityJsonMapper {

  private final Gson gson;

  @Inject
  public AdminLoginEntityJsonMapper() {
    this.gson = new Gson();
  }

  public LoginResponseEntity transformLoginResponseEntity(String loginResponseJson) throws JsonSyntaxException {

    Type loginResponseType = new TypeToken<LoginResponseEntity>(){}.getType();

    return gson.fromJson(loginResponseJson, loginResponseType);
  }

  public String transformAdminLoginEntityToJson(AdminLoginEntity adminLoginEntity) throws JsonSyntaxException {
    Type loginEntityType = new TypeToken<AdminLoginEntity>() {
    }.getType();

    // Default Gson leaves null fields out of the output and escapes HTML characters such as < as
    // Unicode sequences.
    return gson.toJson(adminLoginEntity, loginEntityType);
  }

}
