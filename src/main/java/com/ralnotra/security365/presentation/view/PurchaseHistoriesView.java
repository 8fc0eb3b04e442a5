/*
 * Contract for a screen that renders both purchase histories and products, each from its own
 * response.
 */
package com.ralnotra.security365.presentation.view;

import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;

public interface PurchaseHistoriesView extends LoadDataView {
    void renderPurchaseHistories(PurchasesResponse purchase);
    void renderProducts(ProductsResponse products);
}
