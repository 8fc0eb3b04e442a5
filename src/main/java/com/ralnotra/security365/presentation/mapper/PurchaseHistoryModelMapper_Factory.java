/*
 * Supplies PurchaseHistoryModelMapper to Dagger: create() always returns the same stateless
 * factory, and every get() constructs a new mapper through its no-argument constructor.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class PurchaseHistoryModelMapper_Factory
    implements Factory<PurchaseHistoryModelMapper> {
  private static final PurchaseHistoryModelMapper_Factory INSTANCE =
      new PurchaseHistoryModelMapper_Factory();

  @Override
  public PurchaseHistoryModelMapper get() {
    return new PurchaseHistoryModelMapper();
  }

  public static Factory<PurchaseHistoryModelMapper> create() {
    return INSTANCE;
  }
}
