/*
 * Backend response that adds the product list to the inherited status code and message;
 * getProducts hands back the held list, so edits to it change this response.
 */
package com.ralnotra.security365.domain.response;

import com.ralnotra.security365.domain.Product;

import java.util.List;

/**
 * Response carrying the product list.
 */
public class ProductsResponse extends BaseResponse {
    /**
     * products
     */
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
