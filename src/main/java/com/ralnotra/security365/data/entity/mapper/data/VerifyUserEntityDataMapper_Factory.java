/*
 * Supplies VerifyUserEntityDataMapper through Dagger's Factory interface: create() returns the one
 * static factory, and get() or the static method builds a new mapper on each call.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class VerifyUserEntityDataMapper_Factory implements Factory<VerifyUserEntityDataMapper> {
  private static final VerifyUserEntityDataMapper_Factory INSTANCE =
      new VerifyUserEntityDataMapper_Factory();

  @Override
  public VerifyUserEntityDataMapper get() {
    return new VerifyUserEntityDataMapper();
  }

  public static Factory<VerifyUserEntityDataMapper> create() {
    return INSTANCE;
  }

  public static VerifyUserEntityDataMapper newVerifyUserEntityDataMapper() {
    return new VerifyUserEntityDataMapper();
  }
}
