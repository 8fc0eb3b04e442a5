/*
 * Parses product JSON with a default Gson instance. The text is read either as one bare
 * ProductEntity or, for list replies, as a ProductResponseEntity; nothing is serialized here.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.ProductEntity;
import com.ralnotra.security365.data.entity.response.ProductResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ProductEntityJsonMapper {

  private final Gson gson;

  @Inject
  public ProductEntityJsonMapper() {
    this.gson = new Gson();
  }

  public ProductEntity transformProductEntity(String productJsonResponse) throws JsonSyntaxException {
    Type productEntityType = new TypeToken<ProductEntity>() {}.getType();

    // The text must be the product object itself, not a response wrapped around it; keys with no
    // matching field are skipped, and missing keys leave their fields unset.
    return gson.fromJson(productJsonResponse, productEntityType);
  }

  public ProductResponseEntity transformProductEntityCollection(String productListJsonResponse) throws JsonSyntaxException {
    Type listOfProductEntityType = new TypeToken<ProductResponseEntity>() {}.getType();

    return gson.fromJson(productListJsonResponse, listOfProductEntityType);
  }
}
