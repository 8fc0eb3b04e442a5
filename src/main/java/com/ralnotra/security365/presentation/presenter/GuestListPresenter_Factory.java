/*
 * Builds GuestListPresenter instances for dependency injection by holding one provider per
 * constructor argument and asking each for its value whenever get runs.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetGuestList;
import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestListPresenter_Factory implements Factory<GuestListPresenter> {
  private final Provider<GetHouseList> getHouseListProvider;

  private final Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  private final Provider<GetGuestList> guestListUseCaseProvider;

  public GuestListPresenter_Factory(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider,
      Provider<GetGuestList> guestListUseCaseProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside get.
    assert getHouseListProvider != null;
    this.getHouseListProvider = getHouseListProvider;
    assert houseModelDataMapperProvider != null;
    this.houseModelDataMapperProvider = houseModelDataMapperProvider;
    assert guestListUseCaseProvider != null;
    this.guestListUseCaseProvider = guestListUseCaseProvider;
  }

  @Override
  public GuestListPresenter get() {
    // A new presenter on every call; the providers are queried in constructor order: house-list
    // use case, mapper, guest-list use case.
    return new GuestListPresenter(
        getHouseListProvider.get(),
        houseModelDataMapperProvider.get(),
        guestListUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, returned as the Factory interface.
   */
  public static Factory<GuestListPresenter> create(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider,
      Provider<GetGuestList> guestListUseCaseProvider) {
    return new GuestListPresenter_Factory(
        getHouseListProvider, houseModelDataMapperProvider, guestListUseCaseProvider);
  }
}
