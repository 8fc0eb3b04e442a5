/*
 * Wraps ApplicationModule.provideGuestRepository as a Factory for GuestRepository. Each get
 * obtains a GuestDataRepository from the provider, passes it through the module, and rejects null.
 * create is the static way to build the factory, while the proxy calls the module method with a
 * repository the caller supplies.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.repository.GuestDataRepository;
import com.ralnotra.security365.domain.repository.GuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGuestRepositoryFactory
  implements Factory<GuestRepository> {
  private final ApplicationModule module;

  private final Provider<GuestDataRepository> guestDataRepositoryProvider;

  public ApplicationModule_ProvideGuestRepositoryFactory(
      ApplicationModule module, Provider<GuestDataRepository> guestDataRepositoryProvider) {
    // These asserts run only with assertions enabled; a null module or provider otherwise breaks
    // later inside get.
    assert module != null;
    this.module = module;
    assert guestDataRepositoryProvider != null;
    this.guestDataRepositoryProvider = guestDataRepositoryProvider;
  }

  @Override
  public GuestRepository get() {
    // Re-queries the provider on every call and keeps no instance; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGuestRepository(guestDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuestRepository> create(
      ApplicationModule module, Provider<GuestDataRepository> guestDataRepositoryProvider) {
    return new ApplicationModule_ProvideGuestRepositoryFactory(module, guestDataRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideGuestRepository(GuestDataRepository)}. */
  public static GuestRepository proxyProvideGuestRepository(
      ApplicationModule instance, GuestDataRepository guestDataRepository) {
    // No provider and no null check here; the module's return value is passed straight back.
    return instance.provideGuestRepository(guestDataRepository);
  }
}
