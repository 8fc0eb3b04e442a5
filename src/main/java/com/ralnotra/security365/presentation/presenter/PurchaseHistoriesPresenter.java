package com.ralnotra.security365.presentation.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.security365.domain.exception.DefaultErrorBundle;
import com.ralnotra.security365.domain.exception.ErrorBundle;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.domain.interactor.GetPurchaseHistories;
import com.ralnotra.security365.domain.response.ProductsResponse;
import com.ralnotra.security365.domain.response.PurchasesResponse;
import com.ralnotra.security365.presentation.exception.ErrorMessageFactory;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.view.PurchaseHistoriesView;

import javax.inject.Inject;

/**
 * Presenter for the purchase history screen. It runs two use cases in sequence: purchase histories
 * first, then products.
 */
@PerActivity
public class PurchaseHistoriesPresenter implements Presenter {

    private final GetPurchaseHistories mGetPurchaseHistories;
    private final GetProductList getProductListUseCase;

    /**
     * Assigned in setView and cleared in destroy. Every view helper dereferences it, so calls must
     * fall between those two.
     */
    private PurchaseHistoriesView mView;

    private String mAuthToken;
    private String mLocale;

    @Inject
    public PurchaseHistoriesPresenter(GetPurchaseHistories getPurchaseHistories, GetProductList getProductList) {
        this.mGetPurchaseHistories = getPurchaseHistories;
        this.getProductListUseCase = getProductList;
    }

    /**
     * Must run before initialize, resume or getPurchaseHistories, because the token and locale are
     * read each time a request is built.
     */
    public void setView(@NonNull PurchaseHistoriesView view, String authToken, String locale) {
        this.mView = view;
        this.mAuthToken = authToken;
        this.mLocale = locale;
    }

    @Override
    public void resume() {
        // Reloads the histories on every resume, without touching the loading or retry views.
        getPurchaseHistories();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The use case is disposed before the view is cleared. After this returns, no helper here
        // may run.
        this.mGetPurchaseHistories.dispose();
        this.mView = null;
    }

    /**
     * Shows a {@link android.app.Dialog} with a progress bar indicating a loading process.
     */
    private void showViewLoading() {
        this.mView.showLoading();
    }

    /**
     * Hides a {@link android.app.Dialog} with a progress bar indicating a loading process.
     */
    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    /**
     * Shows a UI component to let the user to retry a certain operation.
     */
    private void showViewRetry() {
        this.mView.showRetry();
    }

    /**
     * Hides a UI component for retry operations.
     */
    private void hideViewRetry() {
        this.mView.hideRetry();
    }

    /**
     * Shows feedback about an error in the UI.
     *
     * @param errorBundle Bundle containing the exception details.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.mView.context(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    /**
     * Initialize the presenter for the first Time
     */
    public void initialize() {
        this.loadPurchaseList();
    }

    /**
     * Loads the purchase history list.
     */
    private void loadPurchaseList() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getPurchaseHistories();
    }

    /**
     * Gets a list of purchase histories.
     */
    public void getPurchaseHistories() {
        // An exception thrown while starting the request is printed and swallowed, so the loading
        // and retry views stay as they were.
        try {
            this.mGetPurchaseHistories.execute(new PurchaseHistoriesObserver(), GetPurchaseHistories.Params.forPurchase(this.mAuthToken, this.mLocale));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a list of products.
     */
    private void getProductList() {
        try {
            this.getProductListUseCase.execute(new ProductListObserver(), GetProductList.Params.forProducts(this.mAuthToken, this.mLocale));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the list of products in the UI.
     */
    private void showProductCollectionInView(ProductsResponse productsResponse) {
        this.mView.renderProducts(productsResponse);
    }

    /**
     * Observer that renders the purchase histories and then loads the products.
     */
    private final class PurchaseHistoriesObserver extends DefaultObserver<PurchasesResponse> {

        /**
         * Loading stays visible here because the product request started in onNext has not
         * finished yet.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            PurchaseHistoriesPresenter.this.hideViewLoading();
            // The cast assumes the use case reports only Exception subclasses. Any other Throwable
            // throws ClassCastException before retry is shown.
            PurchaseHistoriesPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            PurchaseHistoriesPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(PurchasesResponse purchasesResponse) {
            PurchaseHistoriesPresenter.this.mView.renderPurchaseHistories(purchasesResponse);
            // Products are requested only after histories arrive, so a failed history request
            // never loads products.
            PurchaseHistoriesPresenter.this.getProductList();
        }
    }


    /**
     * Observer that handles the result of the product list use case.
     */
    private final class ProductListObserver extends DefaultObserver<ProductsResponse> {

        @Override
        public void onComplete() {
            // This is where the loading indicator shown by loadPurchaseList is finally hidden.
            PurchaseHistoriesPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            PurchaseHistoriesPresenter.this.hideViewLoading();
            PurchaseHistoriesPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
            PurchaseHistoriesPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ProductsResponse productsResponse) {
            PurchaseHistoriesPresenter.this.showProductCollectionInView(productsResponse);
        }
    }
}
