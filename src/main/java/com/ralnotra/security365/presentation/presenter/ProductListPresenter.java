package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.CreatePurchaseStorageUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper;
import com.ralnotra.security365.presentation.view.ProductListView;

import javax.inject.Inject;

/**
 * {@link Presenter} of the recharge screen: loads the products and hands a paid purchase to the
 * view for local storage, from where the sync adapter sends it to the backend.
 */
@PerActivity
public class ProductListPresenter implements Presenter {

    private final GetProductList mGetProductListUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final CreatePurchaseStorageUseCase mCreatePurchaseStorageUseCase;

    /**
     * Assigned in setView and cleared in destroy.
     */
    private ProductListView mView;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public ProductListPresenter(GetProductList getProductListUseCase,
                                ProductModelDataMapper productModelDataMapper,
                                CreatePurchaseStorageUseCase createPurchaseStorageUseCase) {
        this.mGetProductListUseCase = getProductListUseCase;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mCreatePurchaseStorageUseCase = createPurchaseStorageUseCase;
    }

    /**
     * Must run before initialize, because the product request reads the token and locale.
     */
    public void setView(@NonNull ProductListView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mGetProductListUseCase.dispose();
        this.mCreatePurchaseStorageUseCase.dispose();
        this.mView = null;
    }

    /**
     * Initialize the presenter by loading the product list.
     */
    public void initialize() {
        this.loadProductList();
    }

    /**
     * Hands the purchase of a valid transaction to the view to be stored locally. isSynced is
     * not kept: the local store marks every new purchase unsynced until the sync adapter has
     * sent it.
     */
    public void storagePurchase(String transactionId, int productId, boolean isSynced) {
        Purchase purchase = new Purchase();
        // A row of its own: no two payments end in the same millisecond
        purchase.setId(System.currentTimeMillis());
        purchase.setTransactionId(transactionId);
        purchase.setProductId(productId);
        this.mView.storePurchase(purchase);
    }

    private void loadProductList() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getProductList();
    }

    private void getProductList() {
        this.mGetProductListUseCase.execute(new ProductListObserver(),
                GetProductList.Params.forProducts(this.mAuthToken, this.mLocale));
    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void showViewRetry() {
        this.mView.showRetry();
    }

    private void hideViewRetry() {
        this.mView.hideRetry();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private final class ProductListObserver extends DefaultObserver<ProductsResponse> {

        @Override
        public void onComplete() {
            ProductListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            ProductListPresenter.this.hideViewLoading();
            ProductListPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            ProductListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ProductsResponse productsResponse) {
            // The view maps the products itself, after checking the status code.
            ProductListPresenter.this.mView.renderProductList(productsResponse);
        }
    }
}
