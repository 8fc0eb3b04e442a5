/*
 * Handles JSON for the password-reset flow with a default Gson instance. Reset requests can be
 * parsed from and written to ResetPasswordEntity, and new-password requests are written from
 * NewPasswordEntity. Replies are parsed into ResetPasswordResponseEntity or the generic
 * BaseResponseEntity. Each method stands alone, sharing only the Gson field.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.NewPasswordEntity;
import com.ralnotra.security365.data.entity.ResetPasswordEntity;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.ResetPasswordResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ResetPasswordJsonMapper {

  private final Gson gson;

  @Inject
  public ResetPasswordJsonMapper() {this.gson = new Gson(); }

  /**
   * Маппинг ResetPasswordEntity
   *
   * @param resetPasswordJson resetPasswordJson
   * @return resetPasswordEntity
   * @throws JsonSyntaxException
   */
  public ResetPasswordEntity transformResetPasswordEntity(String resetPasswordJson) throws JsonSyntaxException {
    Type jsonEntityType = new TypeToken<ResetPasswordEntity>() {
    }.getType();

    // Reads the same shape that transformResetPasswordEntityToJson writes, so a round trip keeps
    // every field Gson serializes, although null fields are dropped on the way out.
    return gson.fromJson(resetPasswordJson, jsonEntityType);
  }

  /**
   * Маппинг ResetPasswordEntity
   *
   * @param resetPasswordEntity resetPasswordEntity
   * @return resetPasswordJson
   * @throws JsonSyntaxException
   */
  public String transformResetPasswordEntityToJson(ResetPasswordEntity resetPasswordEntity) throws JsonSyntaxException {

    Type jsonEntityType = new TypeToken<ResetPasswordEntity>() {
    }.getType();

    // Default Gson escapes HTML characters such as = and < in strings as Unicode sequences.
    return gson.toJson(resetPasswordEntity, jsonEntityType);
  }

  public ResetPasswordResponseEntity transformResetPasswordResponse(String resetPasswordResponse) throws JsonSyntaxException {

    // Reset replies get their own response type, while transformNewPasswordResponse reads its
    // reply as BaseResponseEntity.
    Type jsonEntityType = new TypeToken<ResetPasswordResponseEntity>() {}.getType();

    return gson.fromJson(resetPasswordResponse, jsonEntityType);
  }

  public BaseResponseEntity transformNewPasswordResponse(String newPasswordJsonResponse) throws JsonSyntaxException {

    Type baseResponseType = new TypeToken<BaseResponseEntity>(){}.getType();

    return gson.fromJson(newPasswordJsonResponse, baseResponseType);
  }

  /**
   * Маппинг NewPasswordEntity
   *
   * @param newPasswordEntity newPasswordEntity
   * @return newPasswordJson
   * @throws JsonSyntaxException
   */
  public String transformNewPasswordEntity(NewPasswordEntity newPasswordEntity) throws JsonSyntaxException {

    Type jsonEntityType = new TypeToken<NewPasswordEntity>() {
    }.getType();

    // Written bare with no wrapping key; default Gson leaves null fields out.
    return gson.toJson(newPasswordEntity, jsonEntityType);
  }

}
