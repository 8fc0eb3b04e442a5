/*
 * Dagger factory for the product mapper: create() shares one factory, get() builds a new mapper.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

public final class ProductEntityDataMapper_Factory implements Factory<ProductEntityDataMapper> {
  private static final ProductEntityDataMapper_Factory INSTANCE = new ProductEntityDataMapper_Factory();

  @Override
  public ProductEntityDataMapper get() {
    return new ProductEntityDataMapper();
  }

  public static Factory<ProductEntityDataMapper> create() {
    return INSTANCE;
  }

  /**
   * Public static builder; the mapper's own constructor is package-private.
   */
  public static ProductEntityDataMapper newProductEntityDataMapper() {
    return new ProductEntityDataMapper();
  }
}
