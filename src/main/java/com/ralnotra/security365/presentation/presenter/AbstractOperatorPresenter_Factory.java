/*
 * Creates AbstractOperatorPresenter objects for Dagger. Two providers are kept, for GetHouseList
 * and for HouseModelDataMapper. Every get asks each provider for a value, the use case first, and
 * builds a new presenter from them. Nothing is cached here, so each get returns a distinct
 * presenter.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbstractOperatorPresenter_Factory implements Factory<AbstractOperatorPresenter> {
  private final Provider<GetHouseList> getHouseListProvider;

  private final Provider<HouseModelDataMapper> mHouseModelDataMapperProvider;

  public AbstractOperatorPresenter_Factory(Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> mHouseModelDataMapperProvider) {  
    // Effective only when assertions are enabled at runtime; without them a null provider is
    // stored and fails on first use in get.
    assert getHouseListProvider != null;
    this.getHouseListProvider = getHouseListProvider;
    assert mHouseModelDataMapperProvider != null;
    this.mHouseModelDataMapperProvider = mHouseModelDataMapperProvider;
  }

  @Override
  public AbstractOperatorPresenter get() {  
    return new AbstractOperatorPresenter(getHouseListProvider.get(), mHouseModelDataMapperProvider.get());
  }

  public static Factory<AbstractOperatorPresenter> create(Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> mHouseModelDataMapperProvider) {  
    // Static helper that wraps the two providers in a new factory instance.
    return new AbstractOperatorPresenter_Factory(getHouseListProvider, mHouseModelDataMapperProvider);
  }
}
