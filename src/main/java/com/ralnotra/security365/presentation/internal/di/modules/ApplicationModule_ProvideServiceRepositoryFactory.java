/*
 * Supplies a ServiceRepository per get() by resolving a ServiceDataRepository through the stored
 * provider, passing it to ApplicationModule.provideServiceRepository, and throwing instead of
 * returning null. create() is a static shortcut to the constructor with the same two arguments.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.ServiceDataRepository;
import com.ralnotra.security365.domain.repository.ServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceRepository by passing the provider's ServiceDataRepository to the module method.
 */
public final class ApplicationModule_ProvideServiceRepositoryFactory
  implements Factory<ServiceRepository> {
  private final ApplicationModule module;

  /**
   * Read on every get(); the scope of the ServiceDataRepository binding decides whether instances
   * repeat.
   */
  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public ApplicationModule_ProvideServiceRepositoryFactory(
      ApplicationModule module, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert serviceDataRepositoryProvider != null;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public ServiceRepository get() {
    // Nothing is kept between calls, so caching, if any, lives in the provider or the component.
    return Preconditions.checkNotNull(
        module.provideServiceRepository(serviceDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceRepository> create(
      ApplicationModule module, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new ApplicationModule_ProvideServiceRepositoryFactory(
        module, serviceDataRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideServiceRepository(ServiceDataRepository)}.
   */
  public static ServiceRepository proxyProvideServiceRepository(
      ApplicationModule instance,
      ServiceDataRepository serviceDataRepository) {
    // Direct module call for a caller that already has the data repository; the result is not
    // null-checked.
    return instance.provideServiceRepository(serviceDataRepository);
  }
}
