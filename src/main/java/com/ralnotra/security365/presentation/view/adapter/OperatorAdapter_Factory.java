/*
 * Builds OperatorAdapter instances for Dagger. Each get call creates a new adapter from the
 * Context given by contextProvider, then passes it through the members injector before returning
 * it. create is a static shortcut that calls the constructor with the same two arguments.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperatorAdapter_Factory implements Factory<OperatorAdapter> {
  private final MembersInjector<OperatorAdapter> operatorAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public OperatorAdapter_Factory(
      MembersInjector<OperatorAdapter> operatorAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments pass
    // unchecked.
    assert operatorAdapterMembersInjector != null;
    this.operatorAdapterMembersInjector = operatorAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorAdapter get() {
    return MembersInjectors.injectMembers(
        operatorAdapterMembersInjector, new OperatorAdapter(contextProvider.get()));
  }

  public static Factory<OperatorAdapter> create(
      MembersInjector<OperatorAdapter> operatorAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new OperatorAdapter_Factory(operatorAdapterMembersInjector, contextProvider);
  }
}
