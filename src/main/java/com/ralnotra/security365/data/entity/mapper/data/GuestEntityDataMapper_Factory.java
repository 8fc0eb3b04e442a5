/*
 * Builds a guest entity data mapper by taking one instance from each of four providers (house,
 * user, media and operator mappers) and passing them to its constructor. The providers are stored
 * once when the factory is made and asked again on every get call. Whether the four mappers are
 * shared or fresh therefore depends only on the providers supplied.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestEntityDataMapper_Factory implements Factory<GuestEntityDataMapper> {
  private final Provider<HouseEntityDataMapper> houseEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<MediaEntityDataMapper> mediaEntityDataMapperProvider;

  private final Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider;

  public GuestEntityDataMapper_Factory(
      Provider<HouseEntityDataMapper> houseEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<MediaEntityDataMapper> mediaEntityDataMapperProvider,
      Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails only when get is later called.
    assert houseEntityDataMapperProvider != null;
    this.houseEntityDataMapperProvider = houseEntityDataMapperProvider;
    assert userEntityDataMapperProvider != null;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    assert mediaEntityDataMapperProvider != null;
    this.mediaEntityDataMapperProvider = mediaEntityDataMapperProvider;
    assert operatorEntityDataMapperProvider != null;
    this.operatorEntityDataMapperProvider = operatorEntityDataMapperProvider;
  }

  @Override
  public GuestEntityDataMapper get() {
    // Each call asks every provider again, in house, user, media, operator order, which matches
    // the constructor's parameter order.
    return new GuestEntityDataMapper(
        houseEntityDataMapperProvider.get(),
        userEntityDataMapperProvider.get(),
        mediaEntityDataMapperProvider.get(),
        operatorEntityDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call.
   */
  public static Factory<GuestEntityDataMapper> create(
      Provider<HouseEntityDataMapper> houseEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<MediaEntityDataMapper> mediaEntityDataMapperProvider,
      Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider) {
    return new GuestEntityDataMapper_Factory(
        houseEntityDataMapperProvider,
        userEntityDataMapperProvider,
        mediaEntityDataMapperProvider,
        operatorEntityDataMapperProvider);
  }
}
