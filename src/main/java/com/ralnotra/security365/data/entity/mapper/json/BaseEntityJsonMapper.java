/*
 * Parses a response body into the generic BaseResponseEntity with a default Gson instance; that is
 * its only operation.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class BaseEntityJsonMapper {

  private final Gson gson;

  @Inject
  public BaseEntityJsonMapper() {
    this.gson = new Gson();
  }

  public BaseResponseEntity transformBaseResponse(String baseJsonResponse) throws JsonSyntaxException {

    Type baseResponseType = new TypeToken<BaseResponseEntity>(){}.getType();

    // Malformed JSON raises JsonSyntaxException, and a null string yields null rather than an
    // entity.
    return gson.fromJson(baseJsonResponse, baseResponseType);
  }
}
