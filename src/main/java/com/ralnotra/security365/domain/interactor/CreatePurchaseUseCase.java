/*
 * Wraps creation of a purchase as a use case that emits a PurchaseBalanceResponse. The caller
 * packs an auth token, locale and Purchase into Params. buildUseCaseObservable hands those three
 * values to the purchase repository's insert and returns that Observable directly.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.response.PurchaseBalanceResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreatePurchaseUseCase extends UseCase<PurchaseBalanceResponse, CreatePurchaseUseCase.Params> {

    private final PurchaseRepository mPurchaseRepository;

    @Inject
    CreatePurchaseUseCase(PurchaseRepository purchaseRepository,
                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mPurchaseRepository = purchaseRepository;
    }

    @Override
    Observable<PurchaseBalanceResponse> buildUseCaseObservable(CreatePurchaseUseCase.Params params) {
        // Rejects null params up front, before any of its fields are read.
        Preconditions.checkNotNull(params);
        // Arguments go to insert in token, locale, purchase order; the repository's Observable is
        // returned as is, with no mapping or error handling added here.
        return mPurchaseRepository.insert(params.authToken, params.locale, params.purchase);
    }


    /**
     * Immutable holder; the enclosing use case reads its private fields directly, which nested
     * classes may do.
     */
    public static final class Params {
        private final String authToken;
        private final String locale;
        private final Purchase purchase;

        public Params(String authToken, String locale, Purchase purchase) {
            this.authToken = authToken;
            this.locale = locale;
            this.purchase = purchase;
        }

        public static Params forPurchase(String authToken, String locale, Purchase purchase) {
            return new Params(authToken, locale, purchase);
        }
    }
}
