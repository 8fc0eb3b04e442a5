/*
 * Stateless factory: create always returns the shared INSTANCE, while get and
 * newAdminLoginEntityDataMapper each construct a new mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class AdminLoginEntityDataMapper_Factory
    implements Factory<AdminLoginEntityDataMapper> {
  private static final AdminLoginEntityDataMapper_Factory INSTANCE =
      new AdminLoginEntityDataMapper_Factory();

  @Override
  public AdminLoginEntityDataMapper get() {
    return new AdminLoginEntityDataMapper();
  }

  public static Factory<AdminLoginEntityDataMapper> create() {
    return INSTANCE;
  }

  public static AdminLoginEntityDataMapper newAdminLoginEntityDataMapper() {
    return new AdminLoginEntityDataMapper();
  }
}
