/*
 * Builds AboutPresenter instances for Dagger; each get asks the stored provider for a
 * GetServiceList and wraps it in a new presenter, with nothing cached here.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetServiceList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<GetServiceList> serviceListProvider;

  public AboutPresenter_Factory(Provider<GetServiceList> serviceListProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails at
    // the first get.
    assert serviceListProvider != null;
    this.serviceListProvider = serviceListProvider;
  }

  @Override
  public AboutPresenter get() {  
    return new AboutPresenter(serviceListProvider.get());
  }

  public static Factory<AboutPresenter> create(Provider<GetServiceList> serviceListProvider) {  
    return new AboutPresenter_Factory(serviceListProvider);
  }
}
