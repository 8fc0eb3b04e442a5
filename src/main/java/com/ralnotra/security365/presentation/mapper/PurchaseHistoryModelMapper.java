package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.Product;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.PurchaseHistoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Pairs each {@link Purchase} with the {@link Product} it bought into a
 * {@link PurchaseHistoryModel}.
 */
@PerActivity
public class PurchaseHistoryModelMapper {

    @Inject
    public PurchaseHistoryModelMapper() {}

    /**
     * Keeps the order of the purchases; a purchase whose product is not among the products is
     * left out, since a history row shows the product's name and price.
     */
    public List<PurchaseHistoryModel> transform(Collection<Purchase> purchases,
                                                Collection<Product> products) {
        List<PurchaseHistoryModel> purchaseHistoryModels = new ArrayList<>();
        for (Purchase purchase : purchases) {
            Product product = findProduct(products, purchase.getProductId());
            if (product != null) {
                PurchaseHistoryModel purchaseHistoryModel = new PurchaseHistoryModel();
                purchaseHistoryModel.setPurchase(purchase);
                purchaseHistoryModel.setProduct(product);
                purchaseHistoryModels.add(purchaseHistoryModel);
            }
        }
        return purchaseHistoryModels;
    }

    private Product findProduct(Collection<Product> products, int productId) {
        if (products != null) {
            for (Product product : products) {
                if (product.getId() == productId) {
                    return product;
                }
            }
        }
        return null;
    }
}
