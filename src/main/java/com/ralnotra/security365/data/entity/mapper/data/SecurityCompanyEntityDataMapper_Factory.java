/*
 * Dagger factory for the security company mapper: create() returns one shared factory instance and
 * each get() constructs a fresh mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class SecurityCompanyEntityDataMapper_Factory implements Factory<SecurityCompanyEntityDataMapper> {
  private static final SecurityCompanyEntityDataMapper_Factory INSTANCE = new SecurityCompanyEntityDataMapper_Factory();

  @Override
  public SecurityCompanyEntityDataMapper get() {
    return new SecurityCompanyEntityDataMapper();
  }

  public static Factory<SecurityCompanyEntityDataMapper> create() {
    return INSTANCE;
  }

  /**
   * Public static builder for callers outside the package, where the package-private constructor
   * is not visible.
   */
  public static SecurityCompanyEntityDataMapper newSecurityCompanyEntityDataMapper() {
    return new SecurityCompanyEntityDataMapper();
  }
}
