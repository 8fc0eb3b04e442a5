/*
 * Builds HouseDetailsPresenter instances for dependency injection from a provider for the delete
 * use case and one for the house mapper.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.DeleteHouseUseCase;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailsPresenter_Factory implements Factory<HouseDetailsPresenter> {
  private final Provider<DeleteHouseUseCase> deleteHouseUseCaseProvider;

  private final Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  public HouseDetailsPresenter_Factory(
      Provider<DeleteHouseUseCase> deleteHouseUseCaseProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert deleteHouseUseCaseProvider != null;
    this.deleteHouseUseCaseProvider = deleteHouseUseCaseProvider;
    assert houseModelDataMapperProvider != null;
    this.houseModelDataMapperProvider = houseModelDataMapperProvider;
  }

  @Override
  public HouseDetailsPresenter get() {
    // Every call creates a new presenter, taking the delete use case first and the mapper second,
    // in constructor order.
    return new HouseDetailsPresenter(
        deleteHouseUseCaseProvider.get(), houseModelDataMapperProvider.get());
  }

  /**
   * Static shorthand for the constructor, returned as the Factory interface.
   */
  public static Factory<HouseDetailsPresenter> create(
      Provider<DeleteHouseUseCase> deleteHouseUseCaseProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    return new HouseDetailsPresenter_Factory(
        deleteHouseUseCaseProvider, houseModelDataMapperProvider);
  }
}
