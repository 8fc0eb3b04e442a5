/*
 * Lets Dagger build UserEntityDataMapper with its no-argument constructor. The factory keeps no
 * state besides its static instance, so reusing one mapper means the caller has to hold on to it.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

/**
 * One shared factory instance; get() and newUserEntityDataMapper() each return a new mapper.
 */
public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  private static final UserEntityDataMapper_Factory INSTANCE = new UserEntityDataMapper_Factory();

  @Override
  public UserEntityDataMapper get() {
    return new UserEntityDataMapper();
  }

  public static Factory<UserEntityDataMapper> create() {
    return INSTANCE;
  }

  public static UserEntityDataMapper newUserEntityDataMapper() {
    return new UserEntityDataMapper();
  }
}
