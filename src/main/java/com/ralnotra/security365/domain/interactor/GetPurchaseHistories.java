/*
 * Fetches purchase histories for an auth token and a locale. Callers build a Params with
 * forPurchase or the public constructor. buildUseCaseObservable passes its two strings straight to
 * the purchase repository and returns the repository's observable unchanged. The thread executor
 * and post-execution thread are used only to call the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.response.PurchasesResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the purchase histories as a {@link PurchasesResponse}.
 */
public class GetPurchaseHistories extends UseCase<PurchasesResponse, GetPurchaseHistories.Params> {

    private final PurchaseRepository mPurchaseRepository;

    @Inject
    GetPurchaseHistories(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         PurchaseRepository purchaseRepository) {
        super(threadExecutor, postExecutionThread);
        mPurchaseRepository = purchaseRepository;
    }

    @Override
    Observable<PurchasesResponse> buildUseCaseObservable(Params params) {
        // Params is not checked, so a null params throws a NullPointerException on the first field
        // read. Null strings inside a Params are passed on to the repository as they are.
        return this.mPurchaseRepository.purchases(params.authToken, params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale) {
            this.authToken = authToken;
            this.locale = locale;
        }

        /**
         * Gives the same result as the public constructor.
         */
        public static Params forPurchase(String authToken, String locale) {
            return new Params(authToken, locale);
        }
    }
}
