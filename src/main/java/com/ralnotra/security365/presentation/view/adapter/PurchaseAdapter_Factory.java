/*
 * Builds PurchaseAdapter instances for dependency injection: each get call takes a Context from
 * the provider, constructs a new adapter with it, then runs that adapter through the members
 * injector before returning it. The static create method wraps the constructor.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseAdapter_Factory implements Factory<PurchaseAdapter> {
  private final MembersInjector<PurchaseAdapter> purchaseAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public PurchaseAdapter_Factory(
      MembersInjector<PurchaseAdapter> purchaseAdapterMembersInjector,
      Provider<Context> contextProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise the values are stored as given.
    assert purchaseAdapterMembersInjector != null;
    this.purchaseAdapterMembersInjector = purchaseAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseAdapter get() {  
    return MembersInjectors.injectMembers(
        purchaseAdapterMembersInjector, new PurchaseAdapter(contextProvider.get()));
  }

  public static Factory<PurchaseAdapter> create(
      MembersInjector<PurchaseAdapter> purchaseAdapterMembersInjector,
      Provider<Context> contextProvider) {  
    return new PurchaseAdapter_Factory(purchaseAdapterMembersInjector, contextProvider);
  }
}
