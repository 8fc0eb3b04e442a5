/*
 * Dagger factory for the people mapper: create() returns one shared factory instance, and each
 * get() call builds a new, separate mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class PeopleEntityDataMapper_Factory implements Factory<PeopleEntityDataMapper> {
  private static final PeopleEntityDataMapper_Factory INSTANCE = new PeopleEntityDataMapper_Factory();

  @Override
  public PeopleEntityDataMapper get() {
    return new PeopleEntityDataMapper();
  }

  public static Factory<PeopleEntityDataMapper> create() {
    return INSTANCE;
  }
}
