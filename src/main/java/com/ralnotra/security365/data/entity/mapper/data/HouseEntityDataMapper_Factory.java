/*
 * Supplies house entity data mappers: create hands out one shared factory instance, while get
 * builds a new mapper on every call.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class HouseEntityDataMapper_Factory implements Factory<HouseEntityDataMapper> {
  private static final HouseEntityDataMapper_Factory INSTANCE = new HouseEntityDataMapper_Factory();

  @Override
  public HouseEntityDataMapper get() {
    return new HouseEntityDataMapper();
  }

  public static Factory<HouseEntityDataMapper> create() {
    return INSTANCE;
  }
}
