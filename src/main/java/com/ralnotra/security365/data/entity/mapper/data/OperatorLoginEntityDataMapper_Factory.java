/*
 * Supplies operator login entity data mappers. create returns one shared factory, while get and
 * the static newOperatorLoginEntityDataMapper each build a new mapper. Sharing the package lets it
 * reach the mapper's package-private constructor.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class OperatorLoginEntityDataMapper_Factory
    implements Factory<OperatorLoginEntityDataMapper> {
  private static final OperatorLoginEntityDataMapper_Factory INSTANCE =
      new OperatorLoginEntityDataMapper_Factory();

  @Override
  public OperatorLoginEntityDataMapper get() {
    return new OperatorLoginEntityDataMapper();
  }

  public static Factory<OperatorLoginEntityDataMapper> create() {
    return INSTANCE;
  }

  public static OperatorLoginEntityDataMapper newOperatorLoginEntityDataMapper() {
    return new OperatorLoginEntityDataMapper();
  }
}
