/*
 * Supplies SecurityQuestionEntityDataMapper through Dagger's Factory interface. create() returns
 * one shared static factory, while get() and the static method each build a new mapper by calling
 * the package-private constructor.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class SecurityQuestionEntityDataMapper_Factory implements Factory<SecurityQuestionEntityDataMapper> {
  private static final SecurityQuestionEntityDataMapper_Factory INSTANCE =
      new SecurityQuestionEntityDataMapper_Factory();

  @Override
  public SecurityQuestionEntityDataMapper get() {
    return new SecurityQuestionEntityDataMapper();
  }

  public static Factory<SecurityQuestionEntityDataMapper> create() {
    return INSTANCE;
  }

  public static SecurityQuestionEntityDataMapper newSecurityQuestionEntityDataMapper() {
    return new SecurityQuestionEntityDataMapper();
  }
}
