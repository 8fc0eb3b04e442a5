/*
 * Product list call: the auth token and locale yield one ProductsResponse through an Observable.
 */
package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.response.ProductsResponse;

import io.reactivex.Observable;

public interface ProductRepository {
    Observable<ProductsResponse> products(final String authToken, final String locale);
}
