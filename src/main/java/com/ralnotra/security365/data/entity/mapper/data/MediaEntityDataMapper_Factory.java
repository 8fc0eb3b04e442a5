/*
 * Supplies media entity data mappers: create always returns the same shared factory, while get
 * builds a new mapper each call.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class MediaEntityDataMapper_Factory implements Factory<MediaEntityDataMapper> {
  private static final MediaEntityDataMapper_Factory INSTANCE = new MediaEntityDataMapper_Factory();

  @Override
  public MediaEntityDataMapper get() {
    return new MediaEntityDataMapper();
  }

  public static Factory<MediaEntityDataMapper> create() {
    return INSTANCE;
  }
}
