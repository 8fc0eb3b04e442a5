/*
 * One shared factory INSTANCE is returned by create, but get and newSerializer each return a fresh
 * Serializer, so serializers are not shared through this class.
 */
package com.ralnotra.security365.data.cache.serializer;

import dagger.internal.Factory;

public final class Serializer_Factory implements Factory<Serializer> {
  private static final Serializer_Factory INSTANCE = new Serializer_Factory();

  @Override
  public Serializer get() {
    return new Serializer();
  }

  public static Factory<Serializer> create() {
    return INSTANCE;
  }

  public static Serializer newSerializer() {
    return new Serializer();
  }
}
