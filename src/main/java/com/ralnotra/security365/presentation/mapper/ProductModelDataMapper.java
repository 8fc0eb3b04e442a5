package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.Product;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.ProductModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Product} (in the domain layer) to {@link ProductModel} (in
 * the presentation layer).
 */
@PerActivity
public class ProductModelDataMapper {

    @Inject
    public ProductModelDataMapper() {}

    /**
     * Transform a {@link Product} into an {@link ProductModel}.
     *
     * @param product Object to be transformed.
     * @return {@link ProductModel}.
     */
    public ProductModel transform(Product product) {
        if (product == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final ProductModel productModel = new ProductModel();

        productModel.setId(product.getId());
        productModel.setName(product.getName());
        productModel.setPrice(product.getPrice());
        productModel.setRewardPrice(product.getRewardPrice());
        productModel.setDescription(product.getDescription());

        return productModel;
    }

    /**
     * Transform a Collection of {@link Product} into a Collection of {@link ProductModel}.
     *
     * @param productCollection Objects to be transformed.
     * @return List of {@link ProductModel}; the immutable empty list for null or empty input.
     */
    public Collection<ProductModel> transform(Collection<Product> productCollection) {
        Collection<ProductModel> productModelCollection;

        if (productCollection != null && !productCollection.isEmpty()) {
            productModelCollection = new ArrayList<>();
            for (Product product : productCollection) {
                productModelCollection.add(transform(product));
            }
        } else {
            productModelCollection = Collections.emptyList();
        }

        return productModelCollection;
    }
}
