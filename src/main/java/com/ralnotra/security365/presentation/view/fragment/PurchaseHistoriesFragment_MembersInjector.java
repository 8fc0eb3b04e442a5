/*
 * Fills the three injected fields of a PurchaseHistoriesFragment (presenter, adapter and model
 * mapper) from Dagger providers. A component gets one injector through create, which keeps the
 * providers, and then calls injectMembers with each fragment. Each call asks every provider again,
 * so whether fragments share an object depends on how that provider is scoped. The static inject
 * methods each set one field from a given provider and need no injector instance.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.mapper.PurchaseHistoryModelMapper;
import com.ralnotra.security365.presentation.presenter.PurchaseHistoriesPresenter;
import com.ralnotra.security365.presentation.view.adapter.PurchaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseHistoriesFragment_MembersInjector implements MembersInjector<PurchaseHistoriesFragment> {
  private final Provider<PurchaseHistoriesPresenter> mPresenterProvider;

  private final Provider<PurchaseAdapter> mAdapterProvider;

  private final Provider<PurchaseHistoryModelMapper> purchaseHistoryModelMapperProvider;

  public PurchaseHistoriesFragment_MembersInjector(
      Provider<PurchaseHistoriesPresenter> mPresenterProvider,
      Provider<PurchaseAdapter> mAdapterProvider,
      Provider<PurchaseHistoryModelMapper> purchaseHistoryModelMapperProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert purchaseHistoryModelMapperProvider != null;
    this.purchaseHistoryModelMapperProvider = purchaseHistoryModelMapperProvider;
  }

  public static MembersInjector<PurchaseHistoriesFragment> create(
      Provider<PurchaseHistoriesPresenter> mPresenterProvider,
      Provider<PurchaseAdapter> mAdapterProvider,
      Provider<PurchaseHistoryModelMapper> purchaseHistoryModelMapperProvider) {  
    return new PurchaseHistoriesFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, purchaseHistoryModelMapperProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoriesFragment instance) {
    // Rejecting null here means no provider is queried for a missing target. Java would evaluate
    // each get() before the null field store threw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment requires the fragment's fields to be non-private and visible from
    // this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.purchaseHistoryModelMapper = purchaseHistoryModelMapperProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does not check instance for null before calling the
   * provider.
   */
  public static void injectMPresenter(PurchaseHistoriesFragment instance,
      Provider<PurchaseHistoriesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(PurchaseHistoriesFragment instance,
      Provider<PurchaseAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectPurchaseHistoryModelMapper(PurchaseHistoriesFragment instance,
      Provider<PurchaseHistoryModelMapper> purchaseHistoryModelMapperProvider) {
    instance.purchaseHistoryModelMapper = purchaseHistoryModelMapperProvider.get();
  }
}
