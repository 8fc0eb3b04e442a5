/*
 * Supplies ProductModelDataMapper to Dagger: create() returns one shared factory instance, and
 * each get() call invokes the no-argument constructor.
 */
package com.ralnotra.security365.presentation.mapper;

import dagger.internal.Factory;

public final class ProductModelDataMapper_Factory implements Factory<ProductModelDataMapper> {
  private static final ProductModelDataMapper_Factory INSTANCE =
      new ProductModelDataMapper_Factory();

  @Override
  public ProductModelDataMapper get() {
    return new ProductModelDataMapper();
  }

  public static Factory<ProductModelDataMapper> create() {
    return INSTANCE;
  }
}
