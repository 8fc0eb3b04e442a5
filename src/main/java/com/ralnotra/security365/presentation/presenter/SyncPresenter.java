/*
 * Sends purchases to the server and flags each one as synced in the repository once the server
 * confirms it. setView must run before createPurchase, because it supplies the token and locale
 * sent with the request and the repository the observer writes to. Unlike the screen presenters it
 * holds no view, so destroy only disposes the use case.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.interactor.CreatePurchaseUseCase;
import com.ralnotra.security365.domain.interactor.DefaultObserver;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;
import com.ralnotra.security365.presentation.storage.PurchaseRepository;
import com.ralnotra.security365.presentation.utils.Values;

import javax.inject.Inject;

public class SyncPresenter implements Presenter {

    private CreatePurchaseUseCase mCreatePurchaseUseCase;
    private PurchaseRepository mPurchaseRepository;
    private String mAuthToken;


    private String mLocale;

    @Inject
    public SyncPresenter(CreatePurchaseUseCase createPurchaseUseCase) {
        this.mCreatePurchaseUseCase = createPurchaseUseCase;
    }

    /**
     * Despite the name, this takes no view: it stores only the request credentials and the
     * repository, and a later call replaces them for later requests.
     */
    public void setView(String authToken, String locale, PurchaseRepository repository) {
        this.mAuthToken = authToken;
        this.mLocale = locale;
        mPurchaseRepository = repository;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mCreatePurchaseUseCase.dispose();
    }

    /**
     * create purchase
     */
    public void createPurchase(Purchase purchase) {
        // Each call gets its own observer; the token and locale are read now, while the repository
        // is read only when the response arrives.
        this.mCreatePurchaseUseCase.execute(new PurchaseObserver(), CreatePurchaseUseCase.Params.forPurchase(this.mAuthToken, this.mLocale, purchase));
    }

    /**
     * Observer that marks the purchase as synced once it has been created.
     */
    private final class PurchaseObserver extends DefaultObserver<PurchaseBalanceResponse> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PurchaseBalanceResponse purchase) {

            // Only a response whose status code equals Values.SUCCESS_STATUS_CODE marks the
            // returned purchase synced; any other code leaves the repository untouched, so the
            // purchase is not flagged.
            if (purchase.getStatusCode() == Values.SUCCESS_STATUS_CODE) {
                mPurchaseRepository.markSynced(purchase.getPurchase());
            }
        }
    }
}
