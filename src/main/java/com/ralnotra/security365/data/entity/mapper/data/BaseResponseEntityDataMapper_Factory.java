/*
 * Stateless factory: create hands out one shared INSTANCE, while every get or
 * newBaseResponseEntityDataMapper call returns a new mapper built with the no-argument
 * constructor.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class BaseResponseEntityDataMapper_Factory
    implements Factory<BaseResponseEntityDataMapper> {
  private static final BaseResponseEntityDataMapper_Factory INSTANCE =
      new BaseResponseEntityDataMapper_Factory();

  @Override
  public BaseResponseEntityDataMapper get() {
    return new BaseResponseEntityDataMapper();
  }

  public static Factory<BaseResponseEntityDataMapper> create() {
    return INSTANCE;
  }

  public static BaseResponseEntityDataMapper newBaseResponseEntityDataMapper() {
    return new BaseResponseEntityDataMapper();
  }
}
