/*
 * Product list contract: renders the product response, handles a click on a product and stores a
 * domain purchase.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.presentation.model.ProductModel;

public interface ProductListView extends LoadDataView {
    void renderProductList(ProductsResponse productList);
    void onClickPurchase(ProductModel product);
    void storePurchase(Purchase purchase);
}
