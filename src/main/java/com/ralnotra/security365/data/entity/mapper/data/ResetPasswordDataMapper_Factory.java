/*
 * Dagger factory for the reset-password mapper: create() shares one factory, get() makes a new
 * mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class ResetPasswordDataMapper_Factory implements Factory<ResetPasswordDataMapper> {
  private static final ResetPasswordDataMapper_Factory INSTANCE = new ResetPasswordDataMapper_Factory();

  @Override
  public ResetPasswordDataMapper get() {
    return new ResetPasswordDataMapper();
  }

  public static Factory<ResetPasswordDataMapper> create() {
    return INSTANCE;
  }

  /**
   * Public builder, usable outside the package because the mapper's constructor is
   * package-private.
   */
  public static ResetPasswordDataMapper newResetPasswordDataMapper() {
    return new ResetPasswordDataMapper();
  }
}
