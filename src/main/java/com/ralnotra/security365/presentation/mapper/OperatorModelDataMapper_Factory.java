/*
 * Supplies OperatorModelDataMapper to Dagger: one shared factory comes from create(), and each
 * get() builds a fresh mapper.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class OperatorModelDataMapper_Factory implements Factory<OperatorModelDataMapper> {
  private static final OperatorModelDataMapper_Factory INSTANCE =
      new OperatorModelDataMapper_Factory();

  @Override
  public OperatorModelDataMapper get() {
    return new OperatorModelDataMapper();
  }

  public static Factory<OperatorModelDataMapper> create() {
    return INSTANCE;
  }
}
