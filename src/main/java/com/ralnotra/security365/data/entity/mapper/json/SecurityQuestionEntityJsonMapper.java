/*
 * Parses security question JSON with a default Gson instance. The text is read either as one
 * SecurityQuestionEntity or, for list replies, as a SecurityQuestionResponseEntity; nothing is
 * serialized here.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.SecurityQuestionEntity;
import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class SecurityQuestionEntityJsonMapper {

  private final Gson gson;

  @Inject
  public SecurityQuestionEntityJsonMapper() {
    this.gson = new Gson();
  }

  public SecurityQuestionEntity transformSecurityQuestionEntity(String securityQuestionJsonResponse) throws JsonSyntaxException {
    Type securityQuestionEntityType = new TypeToken<SecurityQuestionEntity>() {}.getType();

    // Malformed text raises JsonSyntaxException and a null string yields null, so callers that use
    // the result must handle both cases.
    return gson.fromJson(securityQuestionJsonResponse, securityQuestionEntityType);
  }

  public SecurityQuestionResponseEntity transformSecurityQuestionEntityCollection(String securityQuestionListJsonResponse) throws JsonSyntaxException {
    Type listOfSecurityQuestionEntityType = new TypeToken<SecurityQuestionResponseEntity>() {}.getType();

    // JSON keys without a matching field in the response type are ignored rather than rejected.
    return gson.fromJson(securityQuestionListJsonResponse, listOfSecurityQuestionEntityType);
  }
}
