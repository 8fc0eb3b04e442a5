/*
 * Supplies VerifyPeopleEntityDataMapper through Dagger's Factory interface: create() returns a
 * single static factory, while get() and the static method each construct a new mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class VerifyPeopleEntityDataMapper_Factory
    implements Factory<VerifyPeopleEntityDataMapper> {
  private static final VerifyPeopleEntityDataMapper_Factory INSTANCE =
      new VerifyPeopleEntityDataMapper_Factory();

  @Override
  public VerifyPeopleEntityDataMapper get() {
    return new VerifyPeopleEntityDataMapper();
  }

  public static Factory<VerifyPeopleEntityDataMapper> create() {
    return INSTANCE;
  }

  public static VerifyPeopleEntityDataMapper newVerifyPeopleEntityDataMapper() {
    return new VerifyPeopleEntityDataMapper();
  }
}
