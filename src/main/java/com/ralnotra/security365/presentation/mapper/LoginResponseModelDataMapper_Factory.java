/*
 * Supplies LoginResponseModelDataMapper to Dagger: create() returns one shared factory, and every
 * get() call constructs a new mapper.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class LoginResponseModelDataMapper_Factory
    implements Factory<LoginResponseModelDataMapper> {
  private static final LoginResponseModelDataMapper_Factory INSTANCE =
      new LoginResponseModelDataMapper_Factory();

  @Override
  public LoginResponseModelDataMapper get() {
    return new LoginResponseModelDataMapper();
  }

  public static Factory<LoginResponseModelDataMapper> create() {
    return INSTANCE;
  }
}
