/*
 * Builds HouseListPresenter instances for dependency injection from providers of the house-list
 * use case and the house mapper.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListPresenter_Factory implements Factory<HouseListPresenter> {
  private final Provider<GetHouseList> getHouseListProvider;

  private final Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  public HouseListPresenter_Factory(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert getHouseListProvider != null;
    this.getHouseListProvider = getHouseListProvider;
    assert houseModelDataMapperProvider != null;
    this.houseModelDataMapperProvider = houseModelDataMapperProvider;
  }

  @Override
  public HouseListPresenter get() {
    // Each call makes a new presenter with one value taken from each provider.
    return new HouseListPresenter(getHouseListProvider.get(), houseModelDataMapperProvider.get());
  }

  /**
   * Static shorthand for the constructor, returned as the Factory interface.
   */
  public static Factory<HouseListPresenter> create(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    return new HouseListPresenter_Factory(getHouseListProvider, houseModelDataMapperProvider);
  }
}
