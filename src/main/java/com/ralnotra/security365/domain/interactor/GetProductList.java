/*
 * Fetches products as an Observable. The injected constructor hands the executors to UseCase.
 * buildUseCaseObservable forwards the token and locale from Params to ProductRepository.products.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.response.ProductsResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetProductList extends UseCase<ProductsResponse, GetProductList.Params> {
    /**
     * Final and assigned only in the constructor.
     */
    private final ProductRepository mProductRepository;

    @Inject
    GetProductList(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
    }

    @Override
    Observable<ProductsResponse> buildUseCaseObservable(Params params) {
        // Params is dereferenced without a null check, so a null argument ends in a
        // NullPointerException here.
        return mProductRepository.products(params.authToken, params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale){
            this.authToken = authToken;
            this.locale = locale;
        }

        /**
         * Wraps the constructor in a named factory; both values pass through unchanged.
         */
        public static Params forProducts(String authToken, String locale){
            return new Params(authToken, locale);
        }
    }
}
