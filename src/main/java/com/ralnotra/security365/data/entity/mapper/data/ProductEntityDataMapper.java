/*
 * Turns product response entities into domain products, parsing the price and reward-price strings
 * into doubles. The response mapper copies status and message, then runs the product list through
 * the collection overload, which maps each entity through the single-product overload and drops
 * null results. A price that is missing or fails to parse becomes 0.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.ProductEntity;
import com.ralnotra.security365.data.entity.response.ProductResponseEntity;
import com.ralnotra.security365.domain.Product;
import com.ralnotra.security365.domain.response.ProductsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductEntityDataMapper {

    @Inject
    ProductEntityDataMapper() {}

    public ProductsResponse transform(ProductResponseEntity productResponseEntity) {
        ProductsResponse productsResponse = null;
        if (productResponseEntity != null) {
            productsResponse = new ProductsResponse();
            productsResponse.setStatusCode(productResponseEntity.getStatusCode());
            productsResponse.setMessage(productResponseEntity.getMessage());
            productsResponse.setProducts(transform(productResponseEntity.getProducts()));
        }
        return productsResponse;
    }

    public Product transform(final ProductEntity productEntity) {
        Product product = null;
        if (productEntity != null) {
            product = new Product();
            product.setId(productEntity.getId());
            product.setName(productEntity.getName());
            // Missing or malformed prices fall back to 0: parseDouble throws NullPointerException
            // for null and NumberFormatException for text like "abc", and both are swallowed here.
            // For "12.50" the price is 12.5; surrounding whitespace is trimmed by parseDouble.
            double price = 0;
            try {
                price = Double.parseDouble(productEntity.getPrice());
            } catch (NumberFormatException | NullPointerException ignored) {
            }
            product.setPrice(price);
            // Reward price follows the same rule independently of price, so one can parse while
            // the other falls back to 0.
            double rewardPrice = 0;
            try {
                rewardPrice = Double.parseDouble(productEntity.getRewardPrice());
            } catch (NumberFormatException | NullPointerException ignored) {
            }
            product.setRewardPrice(rewardPrice);
            product.setBalanceTypeId(productEntity.getBalanceTypeId());
            product.setDescription(productEntity.getDescription());
            product.setCreatedAt(productEntity.getCreatedAt());
            product.setUpdatedAt(productEntity.getUpdatedAt());
        }
        return product;
    }

    /**
     * The collection is iterated without a null check, so the caller must pass a non-null
     * collection; null elements are skipped.
     */
    public List<Product> transform(final Collection<ProductEntity> productEntityCollection) {
        final List<Product> productList = new ArrayList<>();
        for (ProductEntity productEntity : productEntityCollection) {
            final Product product = transform(productEntity);
            if (product != null) {
                productList.add(product);
            }
        }

        return productList;
    }

}
