/*
 * Dagger factory making PurchaseDataStoreFactory instances. Every get() asks the provider for a
 * Context and passes it to the package-private constructor; create() and the static proxy are the
 * outside entry points.
 */
package com.ralnotra.security365.data.repository.datasource.datastorefactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDataStoreFactory_Factory
    implements Factory<PurchaseDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public PurchaseDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // Active only when assertions are enabled; with them off, null is stored and get() fails
    // later.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseDataStoreFactory get() {
    // No instance is kept, so each call yields a new object.
    return new PurchaseDataStoreFactory(contextProvider.get());
  }

  public static Factory<PurchaseDataStoreFactory> create(
      Provider<Context> contextProvider) {
    return new PurchaseDataStoreFactory_Factory(contextProvider);
  }

  /** Proxies {@link PurchaseDataStoreFactory#PurchaseDataStoreFactory(Context)}. */
  public static PurchaseDataStoreFactory newPurchaseDataStoreFactory(Context context) {
    return new PurchaseDataStoreFactory(context);
  }
}
