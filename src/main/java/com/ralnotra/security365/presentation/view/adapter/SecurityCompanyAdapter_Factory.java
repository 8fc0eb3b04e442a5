/*
 * Builds SecurityCompanyAdapter instances for dependency injection: each get call asks the
 * provider for a Context, constructs a new adapter with it, and hands that adapter to the members
 * injector before returning it. The static create method is a shorthand for the constructor taking
 * the same two arguments.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecurityCompanyAdapter_Factory implements Factory<SecurityCompanyAdapter> {
  private final MembersInjector<SecurityCompanyAdapter> securityCompanyAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SecurityCompanyAdapter_Factory(
      MembersInjector<SecurityCompanyAdapter> securityCompanyAdapterMembersInjector,
      Provider<Context> contextProvider) {  
    // These asserts check for null arguments only when the JVM runs with assertions enabled;
    // otherwise the values are stored as given and used on the next get call.
    assert securityCompanyAdapterMembersInjector != null;
    this.securityCompanyAdapterMembersInjector = securityCompanyAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityCompanyAdapter get() {  
    return MembersInjectors.injectMembers(
        securityCompanyAdapterMembersInjector, new SecurityCompanyAdapter(contextProvider.get()));
  }

  public static Factory<SecurityCompanyAdapter> create(
      MembersInjector<SecurityCompanyAdapter> securityCompanyAdapterMembersInjector,
      Provider<Context> contextProvider) {  
    return new SecurityCompanyAdapter_Factory(securityCompanyAdapterMembersInjector, contextProvider);
  }
}
