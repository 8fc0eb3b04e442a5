/*
 * Describes a use case whose result type is Purchase and whose input is a Params holder of product
 * id, transaction id and sync flag. The constructor passes the thread executor and post-execution
 * thread up to the UseCase base and keeps the purchase repository for building the observable.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreatePurchaseStorageUseCase extends UseCase<Purchase, CreatePurchaseStorageUseCase.Params> {

    private final PurchaseRepository mPurchaseRepository;

    @Inject
    CreatePurchaseStorageUseCase(PurchaseRepository purchaseRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mPurchaseRepository = purchaseRepository;
    }

    @Override
    Observable<Purchase> buildUseCaseObservable(CreatePurchaseStorageUseCase.Params params) {
        // Throws at once when params is null, before any other work.
        Preconditions.checkNotNull(params);
        return null;
    }


    /**
     * Immutable input holder; all three fields are fixed at construction.
     */
    public static final class Params {
        private final int productId;
        private final String transactionId;
        private final boolean isSynced;

        public Params(int productId, String transactionId, boolean isSynced) {
            this.productId = productId;
            this.transactionId = transactionId;
            this.isSynced = isSynced;

        }

        /**
         * Static shorthand for the constructor, taking its arguments in the same order.
         */
        public static Params forPurchase(int productId, String transactionId, boolean isSynced) {
            return new Params(productId, transactionId, isSynced);
        }
    }
}
