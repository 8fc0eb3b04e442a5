/*
 * Builds PurchaseHistoriesPresenter instances for Dagger from two providers, one for each
 * constructor argument. The constructor or create captures the providers once, and every get then
 * pulls fresh dependencies from them and constructs a new presenter.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.domain.interactor.GetPurchaseHistories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoriesPresenter_Factory implements Factory<PurchaseHistoriesPresenter> {
  private final Provider<GetPurchaseHistories> mGetPurchaseHistoriesProvider;
  private final Provider<GetProductList> getProductListProvider;

  public PurchaseHistoriesPresenter_Factory(
      Provider<GetPurchaseHistories> mGetPurchaseHistoriesProvider,
      Provider<GetProductList> getProductListProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces later as a NullPointerException in get.
    assert mGetPurchaseHistoriesProvider != null;
    this.mGetPurchaseHistoriesProvider = mGetPurchaseHistoriesProvider;
    assert getProductListProvider != null;
    this.getProductListProvider = getProductListProvider;
  }

  @Override
  public PurchaseHistoriesPresenter get() {
    // The argument order matches the presenter constructor: purchase histories use case first,
    // product list use case second.
    return new PurchaseHistoriesPresenter(
        mGetPurchaseHistoriesProvider.get(), getProductListProvider.get());
  }

  public static Factory<PurchaseHistoriesPresenter> create(
      Provider<GetPurchaseHistories> mGetPurchaseHistoriesProvider,
      Provider<GetProductList> getProductListProvider) {
    return new PurchaseHistoriesPresenter_Factory(
        mGetPurchaseHistoriesProvider, getProductListProvider);
  }
}
