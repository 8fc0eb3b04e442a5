/*
 * Wraps ApplicationModule.providePurchaseRepository as a Factory: each get() resolves a
 * PurchaseDataRepository through the stored provider, feeds it to the module, and rejects a null
 * return. create() and the public constructor build the same object from a module and a provider.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.PurchaseDataRepository;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseRepository by passing the provider's PurchaseDataRepository to the module
 * method.
 */
public final class ApplicationModule_ProvidePurchaseRepositoryFactory
  implements Factory<PurchaseRepository> {
  private final ApplicationModule module;

  /**
   * Dereferenced on every get(), so it must be non-null by then even when the assert below is not
   * checked.
   */
  private final Provider<PurchaseDataRepository> purchaseDataRepositoryProvider;

  public ApplicationModule_ProvidePurchaseRepositoryFactory(
      ApplicationModule module, Provider<PurchaseDataRepository> purchaseDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert purchaseDataRepositoryProvider != null;
    this.purchaseDataRepositoryProvider = purchaseDataRepositoryProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Order matters only in that the provider runs before the module method, which receives its
    // result as the argument.
    return Preconditions.checkNotNull(
        module.providePurchaseRepository(purchaseDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseRepository> create(
      ApplicationModule module, Provider<PurchaseDataRepository> purchaseDataRepositoryProvider) {
    return new ApplicationModule_ProvidePurchaseRepositoryFactory(
        module, purchaseDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePurchaseRepository(PurchaseDataRepository)}.
   */
  public static PurchaseRepository proxyProvidePurchaseRepository(
      ApplicationModule instance,
      PurchaseDataRepository purchaseDataRepository) {
    // No provider and no null check: whatever the module returns, null included, comes back
    // unchanged.
    return instance.providePurchaseRepository(purchaseDataRepository);
  }
}
