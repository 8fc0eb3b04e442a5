/*
 * Supplies PeopleModelDataMapper to Dagger: create() returns the single shared factory, and every
 * get() builds a new mapper.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class PeopleModelDataMapper_Factory implements Factory<PeopleModelDataMapper> {
  private static final PeopleModelDataMapper_Factory INSTANCE =
      new PeopleModelDataMapper_Factory();

  @Override
  public PeopleModelDataMapper get() {
    return new PeopleModelDataMapper();
  }

  public static Factory<PeopleModelDataMapper> create() {
    return INSTANCE;
  }
}
