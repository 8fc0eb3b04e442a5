/*
 * Supplies SecurityQuestionModelDataMapper to Dagger: create() returns one shared stateless
 * factory, and each get() call builds a new mapper through the no-argument constructor.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class SecurityQuestionModelDataMapper_Factory
    implements Factory<SecurityQuestionModelDataMapper> {
  private static final SecurityQuestionModelDataMapper_Factory INSTANCE =
      new SecurityQuestionModelDataMapper_Factory();

  @Override
  public SecurityQuestionModelDataMapper get() {
    return new SecurityQuestionModelDataMapper();
  }

  public static Factory<SecurityQuestionModelDataMapper> create() {
    return INSTANCE;
  }
}
