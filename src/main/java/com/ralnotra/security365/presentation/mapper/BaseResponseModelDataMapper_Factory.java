/*
 * Supplies BaseResponseModelDataMapper to Dagger: create() returns one shared stateless factory,
 * and each get() builds a new mapper instead of caching one.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class BaseResponseModelDataMapper_Factory
    implements Factory<BaseResponseModelDataMapper> {
  private static final BaseResponseModelDataMapper_Factory INSTANCE =
      new BaseResponseModelDataMapper_Factory();

  @Override
  public BaseResponseModelDataMapper get() {
    return new BaseResponseModelDataMapper();
  }

  public static Factory<BaseResponseModelDataMapper> create() {
    return INSTANCE;
  }
}
