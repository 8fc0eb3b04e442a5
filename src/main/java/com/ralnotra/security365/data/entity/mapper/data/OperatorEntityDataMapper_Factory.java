/*
 * Supplies operator entity data mappers: create returns one shared factory instance, and get
 * constructs a new mapper on every call.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class OperatorEntityDataMapper_Factory implements Factory<OperatorEntityDataMapper> {
  private static final OperatorEntityDataMapper_Factory INSTANCE =
      new OperatorEntityDataMapper_Factory();

  @Override
  public OperatorEntityDataMapper get() {
    return new OperatorEntityDataMapper();
  }

  public static Factory<OperatorEntityDataMapper> create() {
    return INSTANCE;
  }
}
