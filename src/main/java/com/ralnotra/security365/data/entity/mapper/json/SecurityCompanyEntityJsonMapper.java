/*
 * Parses security company JSON with a default Gson instance. The text is read either as a single
 * SecurityCompanyEntity or, for list replies, as a SecurityCompanyResponseEntity; nothing is
 * serialized here.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.SecurityCompanyEntity;
import com.ralnotra.security365.data.entity.response.SecurityCompanyResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class SecurityCompanyEntityJsonMapper {

  private final Gson gson;

  @Inject
  public SecurityCompanyEntityJsonMapper() {
    this.gson = new Gson();
  }

  public SecurityCompanyEntity transformSecurityCompanyEntity(String securityCompanyJsonResponse) throws JsonSyntaxException {
    // A TypeToken of a plain class resolves to that class, so this equals passing
    // SecurityCompanyEntity.class; the token form would only matter for a generic target.
    Type securityCompanyEntityType = new TypeToken<SecurityCompanyEntity>() {
    }.getType();

    return gson.fromJson(securityCompanyJsonResponse, securityCompanyEntityType);
  }

  public SecurityCompanyResponseEntity transformSecurityCompanyEntityCollection(String securityCompanyListJsonResponse) throws JsonSyntaxException {
    Type listOfSecurityCompanyEntityType = new TypeToken<SecurityCompanyResponseEntity>() {
    }.getType();

    return gson.fromJson(securityCompanyListJsonResponse, listOfSecurityCompanyEntityType);
  }
}
