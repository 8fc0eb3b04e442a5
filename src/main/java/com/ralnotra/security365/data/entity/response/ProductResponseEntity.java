package com.ralnotra.security365.data.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.security365.data.entity.ProductEntity;

import java.util.List;

/**
 * The list is null, not empty, when the response has no "products" key.
 */
public class ProductResponseEntity extends BaseResponseEntity {
    @SerializedName("products")
    private List<ProductEntity> products;

    public List<ProductEntity> getProducts() {
        return products;
    }
}
