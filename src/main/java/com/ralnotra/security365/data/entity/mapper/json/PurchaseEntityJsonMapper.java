/*
 * Converts purchase JSON with a default Gson instance. A PurchaseEntity is written as a bare
 * object for requests. Replies are parsed into either a PurchaseBalanceResponseEntity or a
 * PurchasesResponseEntity.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.PurchaseEntity;
import com.ralnotra.security365.data.entity.response.PurchaseBalanceResponseEntity;
import com.ralnotra.security365.data.entity.response.PurchasesResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class PurchaseEntityJsonMapper {

  private final Gson gson;

  @Inject
  public PurchaseEntityJsonMapper() { this.gson = new Gson(); }

  /**
   * Despite its name, this method returns a balance response rather than a PurchaseEntity.
   */
  public PurchaseBalanceResponseEntity transformPurchaseEntity(String purchaseJsonResponse) throws JsonSyntaxException {

    Type purchaseBalanceResponseType = new TypeToken<PurchaseBalanceResponseEntity>(){}.getType();

    return gson.fromJson(purchaseJsonResponse, purchaseBalanceResponseType);
  }

  /**
   * Маппинг PurchaseEntity
   *
   * @param purchaseEntity
   * @return
   */
  public String transformPurchaseEntityToJson(PurchaseEntity purchaseEntity) throws JsonSyntaxException {
    Type purchaseEntityType = new TypeToken<PurchaseEntity>() {
    }.getType();

    // Default Gson omits null fields and escapes HTML characters in string values.
    return gson.toJson(purchaseEntity, purchaseEntityType);
  }

  public PurchasesResponseEntity transformPurchasesEntity(String purchaseJsonResponse) throws JsonSyntaxException {
    Type purchasesResponseType = new TypeToken<PurchasesResponseEntity>(){}.getType();

    // Malformed input raises JsonSyntaxException before any entity is returned.
    return gson.fromJson(purchaseJsonResponse, purchasesResponseType);
  }
}
