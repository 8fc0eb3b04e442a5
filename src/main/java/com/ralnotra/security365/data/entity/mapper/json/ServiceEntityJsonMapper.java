/*
 * Parses service JSON with a default Gson instance. The text is read either as one bare
 * ServiceEntity or, for list replies, as a ServiceResponseEntity; nothing is serialized here.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.ServiceEntity;
import com.ralnotra.security365.data.entity.response.ServiceResponseEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ServiceEntityJsonMapper {

  private final Gson gson;

  @Inject
  public ServiceEntityJsonMapper() {
    this.gson = new Gson();
  }

  public ServiceEntity transformServiceEntity(String serviceJsonResponse) throws JsonSyntaxException {
    Type serviceEntityType = new TypeToken<ServiceEntity>(){}.getType();

    // Gson reads the text directly as a ServiceEntity, so it must be the service object itself
    // rather than a response wrapped around it.
    return gson.fromJson(serviceJsonResponse, serviceEntityType);
  }

  public ServiceResponseEntity transformServiceEntityCollection(String serviceListJsonResponse) throws JsonSyntaxException {
    Type listOfServiceEntityType = new TypeToken<ServiceResponseEntity>(){}.getType();

    return gson.fromJson(serviceListJsonResponse, listOfServiceEntityType);
  }
}
