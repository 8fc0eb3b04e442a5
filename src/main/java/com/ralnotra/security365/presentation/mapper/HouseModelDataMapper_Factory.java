/*
 * Supplies HouseModelDataMapper to Dagger: create() hands out one shared stateless factory, and
 * each get() builds a new mapper.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class HouseModelDataMapper_Factory implements Factory<HouseModelDataMapper> {
  private static final HouseModelDataMapper_Factory INSTANCE =
      new HouseModelDataMapper_Factory();

  @Override
  public HouseModelDataMapper get() {
    return new HouseModelDataMapper();
  }

  public static Factory<HouseModelDataMapper> create() {
    return INSTANCE;
  }
}
