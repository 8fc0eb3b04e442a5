/*
 * Dagger factory for the purchase mapper: create() returns one shared factory, and every get()
 * constructs a new mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class PurchaseEntityDataMapper_Factory implements Factory<PurchaseEntityDataMapper> {
  private static final PurchaseEntityDataMapper_Factory INSTANCE = new PurchaseEntityDataMapper_Factory();

  @Override
  public PurchaseEntityDataMapper get() {
    return new PurchaseEntityDataMapper();
  }

  public static Factory<PurchaseEntityDataMapper> create() {
    return INSTANCE;
  }
}
