/*
 * Produces a ProductRepository per get() by taking a ProductDataRepository from the stored
 * provider and handing it to ApplicationModule.provideProductRepository. A null result from the
 * module is turned into a NullPointerException with the fixed message, so callers of get() never
 * see null.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.ProductDataRepository;
import com.ralnotra.security365.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductRepository by passing the provider's ProductDataRepository to the module method.
 */
public final class ApplicationModule_ProvideProductRepositoryFactory
  implements Factory<ProductRepository> {
  private final ApplicationModule module;

  /**
   * Read on every get(); the instance it returns depends on the scope of the ProductDataRepository
   * binding.
   */
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public ApplicationModule_ProvideProductRepositoryFactory(
      ApplicationModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert productDataRepositoryProvider != null;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // The factory keeps no copy of the result, so any reuse comes from the provider or the
    // component, not from here.
    return Preconditions.checkNotNull(
        module.provideProductRepository(productDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductRepository> create(
      ApplicationModule module, Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new ApplicationModule_ProvideProductRepositoryFactory(
        module, productDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideProductRepository(ProductDataRepository)}.
   */
  public static ProductRepository proxyProvideProductRepository(
      ApplicationModule instance,
      ProductDataRepository productDataRepository) {
    // Lets a caller skip the provider; it also skips the null check that get() applies.
    return instance.provideProductRepository(productDataRepository);
  }
}
