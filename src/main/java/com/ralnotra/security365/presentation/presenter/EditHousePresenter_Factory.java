/*
 * Builds EditHousePresenter instances for Dagger. It keeps one provider for the use case and one
 * for the mapper, and each get call takes a value from each provider and passes both to the
 * presenter's constructor. The static create method wraps a pair of providers in a new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.UpdateHouseUseCase;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHousePresenter_Factory implements Factory<EditHousePresenter> {
  private final Provider<UpdateHouseUseCase> updateHouseUseCaseProvider;

  private final Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  public EditHousePresenter_Factory(
      Provider<UpdateHouseUseCase> updateHouseUseCaseProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    // These null checks only run when Java assertions are enabled.
    assert updateHouseUseCaseProvider != null;
    this.updateHouseUseCaseProvider = updateHouseUseCaseProvider;
    assert houseModelDataMapperProvider != null;
    this.houseModelDataMapperProvider = houseModelDataMapperProvider;
  }

  @Override
  public EditHousePresenter get() {
    // Whether each call yields new dependencies depends on how the providers themselves are
    // scoped.
    return new EditHousePresenter(
        updateHouseUseCaseProvider.get(), houseModelDataMapperProvider.get());
  }

  public static Factory<EditHousePresenter> create(
      Provider<UpdateHouseUseCase> updateHouseUseCaseProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider) {
    return new EditHousePresenter_Factory(updateHouseUseCaseProvider, houseModelDataMapperProvider);
  }
}
