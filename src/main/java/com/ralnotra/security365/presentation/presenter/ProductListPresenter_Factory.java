/*
 * Supplies ProductListPresenter instances to dagger from three providers: a product list use case,
 * a product model mapper and a purchase storage use case. Each get() fetches one object from every
 * provider and passes them to a new presenter in that order, and create wraps the providers in a
 * new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.CreatePurchaseStorageUseCase;
import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<GetProductList> getProductListUseCaseProvider;

  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private final Provider<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseProvider;

  public ProductListPresenter_Factory(
      Provider<GetProductList> getProductListUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseProvider) {
    // Only active with assertions enabled; a null provider otherwise surfaces at get().
    assert getProductListUseCaseProvider != null;
    this.getProductListUseCaseProvider = getProductListUseCaseProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
    assert createPurchaseStorageUseCaseProvider != null;
    this.createPurchaseStorageUseCaseProvider = createPurchaseStorageUseCaseProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Argument order follows the presenter constructor: product list use case, mapper, then
    // purchase storage use case.
    return new ProductListPresenter(
        getProductListUseCaseProvider.get(),
        productModelDataMapperProvider.get(),
        createPurchaseStorageUseCaseProvider.get());
  }

  public static Factory<ProductListPresenter> create(
      Provider<GetProductList> getProductListUseCaseProvider,
      Provider<ProductModelDataMapper> productModelDataMapperProvider,
      Provider<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseProvider) {
    return new ProductListPresenter_Factory(
        getProductListUseCaseProvider,
        productModelDataMapperProvider,
        createPurchaseStorageUseCaseProvider);
  }
}
