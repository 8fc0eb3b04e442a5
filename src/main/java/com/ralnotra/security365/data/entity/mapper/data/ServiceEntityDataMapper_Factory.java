/*
 * Supplies ServiceEntityDataMapper through Dagger's Factory interface: create() hands out one
 * static factory, and get() or the static method builds a fresh mapper each call.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class ServiceEntityDataMapper_Factory implements Factory<ServiceEntityDataMapper> {
  private static final ServiceEntityDataMapper_Factory INSTANCE =
      new ServiceEntityDataMapper_Factory();

  @Override
  public ServiceEntityDataMapper get() {
    return new ServiceEntityDataMapper();
  }

  public static Factory<ServiceEntityDataMapper> create() {
    return INSTANCE;
  }

  public static ServiceEntityDataMapper newServiceEntityDataMapper() {
    return new ServiceEntityDataMapper();
  }
}
