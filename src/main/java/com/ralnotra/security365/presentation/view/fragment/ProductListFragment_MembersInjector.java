/*
 * Fills ProductListFragment's three @Inject fields from Dagger providers. create builds the
 * injector from a presenter provider, an adapter provider and a mapper provider. injectMembers
 * takes one object from each provider on every call, so whether fragments share objects depends on
 * each provider. The static inject methods each set a single field from a given provider.
 */
package com.ralnotra.security365.presentation.view.fragment;

import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper;
import com.ralnotra.security365.presentation.presenter.ProductListPresenter;
import com.ralnotra.security365.presentation.view.adapter.ProductsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListPresenter> productListPresenterProvider;
  private final Provider<ProductsAdapter> productsAdapterProvider;
  private final Provider<ProductModelDataMapper> productModelDataMapperProvider;

  public ProductListFragment_MembersInjector(Provider<ProductListPresenter> productListPresenterProvider, Provider<ProductsAdapter> productsAdapterProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
    // Java asserts run only when assertions are enabled, so these checks are skipped in a normal
    // app run.
    assert productListPresenterProvider != null;
    this.productListPresenterProvider = productListPresenterProvider;
    assert productsAdapterProvider != null;
    this.productsAdapterProvider = productsAdapterProvider;
    assert productModelDataMapperProvider != null;
    this.productModelDataMapperProvider = productModelDataMapperProvider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<ProductListPresenter> productListPresenterProvider, Provider<ProductsAdapter> productsAdapterProvider, Provider<ProductModelDataMapper> productModelDataMapperProvider) {  
      return new ProductListFragment_MembersInjector(productListPresenterProvider, productsAdapterProvider, productModelDataMapperProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {  
    // A null fragment is rejected with an explicit message before any provider is asked for an
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes need the fragment's injected fields to be non-private and in this
    // package.
    instance.productListPresenter = productListPresenterProvider.get();
    instance.productsAdapter = productsAdapterProvider.get();
    instance.productModelDataMapper = productModelDataMapperProvider.get();
  }

  public static void injectProductListPresenter(ProductListFragment instance, Provider<ProductListPresenter> productListPresenterProvider) {
    instance.productListPresenter = productListPresenterProvider.get();
  }

  public static void injectProductsAdapter(ProductListFragment instance, Provider<ProductsAdapter> productsAdapterProvider) {
    instance.productsAdapter = productsAdapterProvider.get();
  }

  public static void injectProductModelDataMapper(ProductListFragment instance, Provider<ProductModelDataMapper> productModelDataMapperProvider) {
    instance.productModelDataMapper = productModelDataMapperProvider.get();
  }
}
